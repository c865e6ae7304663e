package task;

import android.app.Activity;

import com.app.common.run.BackgroundTasks;
import com.app.util.base.DualTracerImpl;

import java.lang.ref.WeakReference;

/**
 * Run once, 5 s after a screen is first shown: by then the screen has settled, and the reports
 * queued while it started are sent.
 */
public final class DelayedTask implements Runnable {
    private final WeakReference<Activity> activityRef;

    public DelayedTask(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void run() {
        Activity activity = activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        BackgroundTasks.executeTask(new Runnable() {
            @Override
            public void run() {
                DualTracerImpl.flushPending();
            }
        });
    }
}
