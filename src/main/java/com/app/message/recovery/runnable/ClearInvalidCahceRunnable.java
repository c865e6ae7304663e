/*
 * Hands its work to a TaskDispatchRunnable with selector 0 through ThreadHandlers.postToFirst, and
 * ends the recovery step with no result as soon as any message reaches its main-looper handler.
 */
package com.app.message.recovery.runnable;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import app.live.json.CacheStore;
import com.app.common.util.ThreadHandlers;
import com.app.message.recovery.MessageRecoveryRunnable;
import com.app.message.recovery.MessageRecoveryType;

public class ClearInvalidCahceRunnable extends MessageRecoveryRunnable {
    public ClearInvalidCahceRunnable(MessageRecoveryType type) {
        super(type);
    }

    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // The what code is not checked, so any message ends the step with a null result.
            finish(null);
        }
    };
    public final CacheStore store = new CacheStore();

    @Override
    public final void run() {
        ThreadHandlers.postToFirst(new TaskDispatchRunnable(this, 0));
    }
}
