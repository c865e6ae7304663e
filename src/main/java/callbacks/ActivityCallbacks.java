package callbacks;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.app.BloodEyeApplication;

/**
 * Hands each activity's life cycle to the application, which keeps the activity list and the
 * foreground time.
 */
public class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        BloodEyeApplication.instance.activityStarted(activity, 0);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        BloodEyeApplication.instance.activityResumed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        BloodEyeApplication.instance.activityStopped(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        BloodEyeApplication.instance.activityDestroyed(activity, 0);
    }
}
