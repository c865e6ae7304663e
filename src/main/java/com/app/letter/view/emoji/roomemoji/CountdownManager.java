/*
 * Drives a one-second repeating tick on a main-looper Handler and passes the current uptime to
 * each listener in the public list. start schedules the first tick one second out, each tick
 * reposts itself, and stop cancels it. state keeps start from scheduling twice and keeps stop from
 * acting unless the ticker is running. An empty list both blocks start and ends a running tick.
 */
package com.app.letter.view.emoji.roomemoji;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;

public final class CountdownManager {
    private static final int RUNNING = 1;
    private static final int STOPPED = 2;
    private static final int UNKNOWN = 0;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList listeners = new ArrayList<>();
    /**
     * Starts as UNKNOWN; only start sets RUNNING and only stop sets STOPPED, so stop does nothing
     * before the first start.
     */
    public int state = UNKNOWN;
    // Ticks every second, notifying listeners; stops itself once no listener is left
    public final Runnable tickRunnable = new Runnable() {

        @Override
        public void run() {
            // Clearing before reposting keeps exactly one tick queued, even if start has already
            // posted one.
            handler.removeCallbacks(this);
            handler.postDelayed(this, 1000L);

            ArrayList listeners = CountdownManager.this.listeners;
            if (listeners.isEmpty()) {
                // stop removes the repost queued just above, so the chain ends here.
                stop();
            } else {
                // Read once per tick so every listener in this round sees the same time.
                long uptimeMillis = SystemClock.uptimeMillis();
                for (OnCountDownListener listener : (ArrayList<OnCountDownListener>) listeners) {
                    listener.onCountDown(uptimeMillis);
                }
            }
        }
    };

    public final void start() {
        if (listeners.isEmpty()) return;
        if (state == RUNNING) return;

        state = RUNNING;
        Handler handler = this.handler;
        Runnable tickRunnable = this.tickRunnable;

        handler.removeCallbacks(tickRunnable);
        handler.postDelayed(tickRunnable, 1000L);
    }

    public final void stop() {
        int state = this.state;
        if (state == UNKNOWN) return;
        if (state == STOPPED) return;

        this.state = STOPPED;
        handler.removeCallbacks(tickRunnable);
    }

    public interface OnCountDownListener {
        void onCountDown(long uptimeMillis);
    }
}
