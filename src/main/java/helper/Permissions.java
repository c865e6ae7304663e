/*
 * Checks the storage permissions against the application context and asks for them when any is
 * missing, keeping the caller's callback in a static field while the system asks. It also passes
 * date-range parsing straight to FeedbackUtils.
 */
package helper;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.app.BloodEyeApplication;
import com.app.live.utils.FeedbackUtils;
import com.app.util.PermissionUtil2;

import java.util.Date;

/**
 * The storage permissions the splash screen needs before it starts.
 */
public final class Permissions {
    public static final int REQUEST_CODE = 10;
    public static StartupCallback pending;

    public interface StartupCallback {
        void onGranted();
    }

    public static boolean isGranted() {
        // One missing permission is enough to return false; an empty permission list counts as
        // granted.
        for (String permission : PermissionUtil2.storagePermissions) {
            if (ContextCompat.checkSelfPermission(BloodEyeApplication.instance, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Asks for the permissions; the callback runs at once when they are already granted. */
    public static void request(Activity activity, StartupCallback callback) {
        if (isGranted()) {
            callback.onGranted();
            return;
        }
        // Only this path stores the callback, and nothing in this class runs it afterwards; it
        // stays until the next request replaces it.
        pending = callback;
        ActivityCompat.requestPermissions(activity, PermissionUtil2.storagePermissions, REQUEST_CODE);
    }

    public static Date[] parseDateRange(String period) {
        return FeedbackUtils.parseDateRange(period);
    }
}
