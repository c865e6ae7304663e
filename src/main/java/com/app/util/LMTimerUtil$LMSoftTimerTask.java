/*
 * Timer task that holds its real task only through a soft reference, so the wrapped task can be
 * reclaimed under memory pressure.
 */
package com.app.util;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.app.common.run.BackgroundTasks;

import java.lang.ref.SoftReference;
import java.util.TimerTask;

class LMTimerUtil$LMSoftTimerTask extends TimerTask {
    protected final int mTaskId;
    protected final SoftReference<TimerTask> mTask;
    
    public LMTimerUtil$LMSoftTimerTask(final int mTaskId, @NonNull final TimerTask referent) {
        this.mTaskId = mTaskId;
        this.mTask = new SoftReference<TimerTask>(referent);
    }
    
    @Override
    public void run() {
        final TimerTask timerTask = mTask.get();
        // While the wrapped task is still reachable, it is handed to BackgroundTasks to run. Once
        // it has been cleared, its id is cancelled in TimerScheduler instead.
        if (timerTask != null) {
            final Handler handler = MainThreads.mainHandler;
            BackgroundTasks.executeTask(timerTask);
        }
        else {
            TimerScheduler.cancelTask(this.mTaskId);
        }
    }
}
