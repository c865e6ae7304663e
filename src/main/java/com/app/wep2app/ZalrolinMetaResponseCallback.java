/*
 * Receives the result of a user-data send and only logs it. A ResponseResult is logged with its
 * text and code, and anything else gets a fixed warning.
 */
package com.app.wep2app;

import androidx.annotation.Nullable;

import com.app.live.StringDecryptor;
import com.zalrolin.web2app.utils.ResponseResult;
import com.zalrolin.web2app.utils.ResultCallback;

class ZalrolinMetaResponseCallback implements ResultCallback {
    @Override
    public void callbackDealwith(@Nullable Object o) {
        // instanceof is false for null, so a null result takes the else branch.
        if (o instanceof ResponseResult) {
            ResponseResult r = (ResponseResult) o;

            // NONE is assigned in a static block rather than being a compile-time constant, so
            // reading it forces MetaConstants to initialize before the log call.
            int none = MetaConstants.NONE;
            com.ralviria.recordlib.service.util.ModuleLog.warn(KeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), KeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))+r+KeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))+r.code);
        } else {
            int none = MetaConstants.NONE;
            com.ralviria.recordlib.service.util.ModuleLog.warn(KeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), KeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
    }
}
