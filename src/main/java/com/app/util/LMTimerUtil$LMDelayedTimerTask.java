/*
 * One-shot form of the soft timer task: after the wrapped task is handed off once, it cancels its
 * own id with TimerScheduler.
 */
package com.app.util;

import androidx.annotation.NonNull;

import java.util.TimerTask;

class LMTimerUtil$LMDelayedTimerTask extends LMTimerUtil$LMSoftTimerTask {
    public LMTimerUtil$LMDelayedTimerTask(final int n, @NonNull final TimerTask timerTask) {
        super(n, timerTask);
    }
    
    @Override
    public void run() {
        super.run();
        TimerScheduler.cancelTask(this.mTaskId);
    }
}
