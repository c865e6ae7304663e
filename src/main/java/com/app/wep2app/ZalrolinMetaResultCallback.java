/*
 * Logs the result of an event send by appending the result's toString to a fixed prefix.
 */
package com.app.wep2app;

import com.app.live.StringDecryptor;
import com.zalrolin.web2app.utils.ResultCallback;

class ZalrolinMetaResultCallback implements ResultCallback {
    @Override
    public void callbackDealwith(Object o) {
        int none = MetaConstants.NONE;
        // o must be non-null here, because toString is called on it directly.
        com.ralviria.recordlib.service.util.ModuleLog.warn(KeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), KeyBuilder.build(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))+o.toString());
    }
}
