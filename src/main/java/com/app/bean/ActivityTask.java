/*
 * Runnable that closes one activity's lifecycle timing on a later turn: mode 0 calls
 * LMApplicationInfo$1.handleStarted, and any other mode calls handleResumed.
 */
package com.app.bean;

import android.app.Activity;

public final class ActivityTask implements Runnable {
    public final Activity activity;
    public final int mode;

    public ActivityTask(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                LMApplicationInfo$1.handleStarted(activity);
                break;
            default:
                LMApplicationInfo$1.handleResumed(activity);
        }
    }
}
