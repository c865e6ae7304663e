/*
 * Deferred end step of a HeartTimer: kind 0 calls end(false) after stop, kind 1 sends the last
 * shortened beat via heartAtLimit, and other kinds call end(true).
 */
package com.app.apollo.timer;

public final class TimerEndRunnable implements Runnable {
    public TimerEndRunnable(HeartTimer heartTimer1, int kind) {
        this.kind = kind;
        this.timer = heartTimer1;
    }

    public final void run() {
        switch (kind) {
            case 0:
                timer.end(false);
                break;
            case 1:
                HeartTimer.heartAtLimit(timer);
                break;
            default:
                timer.end(true);
                break;
        }
    }

    public final int kind;
    public final HeartTimer timer;
}
