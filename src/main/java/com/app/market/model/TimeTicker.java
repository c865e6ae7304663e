/*
 * Abstract repeating timer. start clears the cancelled flag and posts an immediate message;
 * TimeTicker$1 then calls onTick and reposts every mCountdownInterval (1000 by default). cancel
 * sets the flag and removes pending messages, and start, cancel and the handler all hold the
 * instance lock.
 */
package com.app.market.model;

import android.os.Handler;

public abstract class TimeTicker {
    private static final int MSG = 1;
    public static final String TAG = "b";
    private long mCountdownInterval;
    private boolean mCancelled = false;
    private Handler mHandler = new TimeTicker$1(this);

    public static boolean isCancelled(TimeTicker ticker) {
        return ticker.mCancelled;
    }

    public static long getCountdownInterval(TimeTicker ticker) {
        return ticker.mCountdownInterval;
    }

    public abstract void onTick(long interval);

    public TimeTicker() {
        this.mCountdownInterval = 1000L;
    }

    public final synchronized void cancel() {
        this.mCancelled = true;
        this.mHandler.removeMessages(1);
    }

    public final synchronized TimeTicker start() {
        this.mCancelled = false;
        Handler handler = this.mHandler;
        handler.sendMessage(handler.obtainMessage(1));
        return this;
    }
}
