package appcore;

import android.app.Activity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activities that are alive, oldest first, with the state each is in
 * (1 created, 2 resumed, 3 stopped).
 */
public final class ActivityTracker {
    public static final ActivityTracker instance = new ActivityTracker();
    /** The same list as the first commit's page manager keeps (SubscriptionPageManager: isActivityOpen, getTopActivity). */
    public final List<Activity> activities = com.app.util.SubscriptionPageManager.getInstance().getActivities();
    public final Map<Activity, Integer> activityStates = new HashMap<>();

    public static ActivityTracker getInstance() {
        return instance;
    }

    public int getTrackedCount() {
        synchronized (activities) {
            return activities.size();
        }
    }

    public int getActivityCount() {
        return getTrackedCount();
    }

    public int countInState(int state) {
        int count = 0;
        synchronized (activities) {
            for (Activity activity : activities) {
                Integer current = activityStates.get(activity);
                if (current != null && current == state) {
                    count++;
                }
            }
        }
        return count;
    }

    /** The class names of the live activities, oldest first. */
    public String getRunningActivities() {
        StringBuilder names = new StringBuilder();
        synchronized (activities) {
            for (Activity activity : activities) {
                names.append(activity.getClass().getSimpleName()).append(' ');
            }
        }
        return names.toString();
    }

    /** Puts the activity on top of the list (it is the one the user now sees). */
    public void registerActivity(Activity activity) {
        synchronized (activities) {
            activities.remove(activity);
            activities.add(activity);
        }
    }

    public Activity getTopActivity() {
        synchronized (activities) {
            return activities.isEmpty() ? null : activities.get(activities.size() - 1);
        }
    }
}
