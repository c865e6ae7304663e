package lifecycle;

import android.app.Activity;

import com.app.BloodEyeApplication;

import appcore.StatReporter;

/**
 * Run when a screen comes up: with no screen shown before it, the app has just come to the
 * foreground, which is reported.
 */
public class StartTask implements Runnable {
    public final BloodEyeApplication application;
    public final int shownCount;
    public final Activity activity;

    public StartTask(BloodEyeApplication application, int shownCount, Activity activity) {
        this.application = application;
        this.shownCount = shownCount;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (shownCount == 0) {
            new StatReporter().reportActive(1, 0, 0);
        }
    }
}
