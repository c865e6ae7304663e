package callbacks;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.app.BloodEyeApplication;
import com.app.live.activity.SplashActivity;

/**
 * Hands the life cycle of the activities that do not report it themselves (the app's base
 * activities, the splash screen, the web transfer screen and the notification screen do) to the
 * application, which keeps the activity list and the foreground time.
 */
public class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public static boolean reportsItself(Activity activity) {
        return activity instanceof com.app.live.activity.classload.BaseActivity
                || activity instanceof SplashActivity
                || activity instanceof com.app.live.activity.H5TransActivity
                || activity instanceof com.app.notification.NotificationCommonAct;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (!reportsItself(activity)) {
            BloodEyeApplication.instance.activityStarted(activity, 0);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (!reportsItself(activity)) {
            BloodEyeApplication.instance.activityResumed(activity);
        }
    }

    // the application keeps the start, stop and end of these activities only
    @Override
    public void onActivityResumed(Activity activity) {
    }

    // the application keeps the start, stop and end of these activities only
    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (!reportsItself(activity)) {
            BloodEyeApplication.instance.activityStopped(activity);
        }
    }

    // the application keeps no saved state of these activities
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (!reportsItself(activity)) {
            BloodEyeApplication.instance.activityDestroyed(activity, 0);
        }
    }
}
