/*
 * Holds the state that its main-looper handler reads on every step: the end time, the cancel and
 * pause flags, the tick interval cIn of 1000 ms, and the listener to call.
 */
package com.torrovex.video.chat.bonus.gold.time;

import android.os.Handler;
import android.os.Looper;

public abstract class FixedCountDownTimer {


    public long obFIn;
    public final long fIn;
    public final long cIn;
    /**
     * Elapsed-realtime millis at which the countdown ends.
     */
    public long stopTimeMillis;

    /**
     * The handler checks cancelled before paused. A cancelled timer ignores messages, and a paused
     * one also drops its pending ones.
     */
    public boolean cancelled = false, paused = false, finished = false;
    public final Handler handler = new FixedCountDownTimer$1(this, Looper.getMainLooper());
    public FixedCountDownTimer$TimerListener listener;


    public FixedCountDownTimer() {
        fIn = Integer.MAX_VALUE;
        cIn = 1000;

    }

}
