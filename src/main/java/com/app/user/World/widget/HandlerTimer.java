/*
 * Holds the state for a repeating scroll: a Handler, a running flag and a task that calls
 * listener.showNext every 3000 ms. The task reposts itself after each run, and WorldBoardView
 * starts and stops it by posting or clearing it.
 */
package com.app.user.World.widget;

import android.os.Handler;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

public final class HandlerTimer {

    public static interface OnShouldScrollListener {
        // 滚动时处理回调
        public void showNext();
    }

    public OnShouldScrollListener listener;
    public final int intervalMs = 3000;
    /**
     * new Handler() binds to the looper of the constructing thread, so this object must be created
     * on a thread with a looper, such as the UI thread.
     */
    public final Handler handler = new Handler();
    public boolean running = false;

    public final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            // With no listener, the task neither scrolls nor reschedules itself, so the cycle
            // ends.
            if (listener != null) {
                StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                listener.showNext();
                // Clearing every pending callback before reposting leaves one queued copy of the
                // task after each run, even if it had been posted twice.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(this,intervalMs);
            }
        }
    };
}
