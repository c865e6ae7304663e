/*
 * Adapts a ResultCallback to an async user-message callback: each result is posted to the main
 * thread, logged with the text of its object, then passed on unchanged.
 */
package com.app.linkv.utils;

import com.app.common.common.ResultCallback;
import com.app.common.run.MainThreadHandler;
import com.app.live.StringDecryptor;
import com.app.livesdk.CalvaTraClient$AsyncUserMsgCallback;
import com.app.livesdk.StringDecoder;
import com.ralviria.recordlib.service.util.LogHelper;

class UserHeadResultCallback implements ResultCallback {
    public UserHeadResultCallback(CalvaTraClient$AsyncUserMsgCallback callback) {
        this.callback = callback;
    }

    private final CalvaTraClient$AsyncUserMsgCallback callback;

    @Override
    public void onResult(final int result, final Object objParam) {
        // Forward the result to the callback on the main thread
        MainThreadHandler.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // String.valueOf writes "null" for a null object, so logging does not throw before
                // the callback is reached.
                LogHelper.logInfo(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),String.valueOf(objParam));
                callback.onResult(result, objParam);
            }
        });
    }
}
