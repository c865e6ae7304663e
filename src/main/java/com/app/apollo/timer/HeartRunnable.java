/*
 * Carries a HeartTimer and a duration to MainExecutor and calls heart with that duration when run;
 * both kind branches make the same call.
 */
package com.app.apollo.timer;

public final class HeartRunnable implements Runnable {
    public HeartRunnable(HeartTimer heartTimer, long lastHeartDuration, int kind) {
        this.kind = kind;
        this.timer = heartTimer;
        this.time = lastHeartDuration;
    }

    public final void run() {
        switch (kind) {
            case 0:
                timer.heart(time);
                break;
            default:
                timer.heart(time);
                break;
        }
    }

    public final int kind;
    public final HeartTimer timer;
    public final long time;
}
