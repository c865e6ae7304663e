package com.torrovex.video.chat.vcall.sevencontrol;

import com.app.common.common.ResultCallback;

/**
 * The answer handler of the seat requests of the nine-seat controls: the request calls it back as its
 * ResultCallback, code 1 for success with the answer, any other code for a failure; the answer goes to
 * onSuccess as text, a failure to onError with its code.
 */
public abstract class MessageHandler implements ResultCallback {

    public abstract void onSuccess(String result);

    public abstract void onError(String errorData, int messageStatus, boolean isNetworkError, int errorCode);

    @Override
    public void onResult(int code, Object object) {
        String text = object == null ? null : String.valueOf(object);
        if (code == 1) {
            onSuccess(text);
        } else {
            onError(text, code, false, code);
        }
    }
}
