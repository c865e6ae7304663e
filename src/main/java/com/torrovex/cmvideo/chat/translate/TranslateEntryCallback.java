package com.torrovex.cmvideo.chat.translate;

import android.os.Handler;
import android.os.Looper;

import com.cmcm.user.account.AsyncActionCallback;

/**
 * Hands the translate entry answer (code and whether translation exists) to the caller on the
 * main thread, since the request finishes on a worker thread.
 */
public class TranslateEntryCallback implements AsyncActionCallback {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final AsyncActionCallback callback;

    public TranslateEntryCallback(AsyncActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(final int code, final Object result) {
        if (callback == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callback.onResult(code, result);
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    callback.onResult(code, result);
                }
            });
        }
    }
}
