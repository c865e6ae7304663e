/*
 * Asks NotificationManagerCompat whether the app may post notifications; if the check throws, the
 * error is logged and notifications count as allowed.
 */
package appcore;

import androidx.core.app.NotificationManagerCompat;

import com.app.BloodEyeApplication;

public final class NetworkUtils {
    /** Whether the system lets this app show notifications. */
    public static boolean isSystemEnabled() {
        try {
            return NotificationManagerCompat.from(BloodEyeApplication.instance).areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }
}
