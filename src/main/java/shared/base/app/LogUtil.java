package shared.base.app;

import android.util.Log;

/** Log lines of screens whose data failed to load (EditInterestActivity's recommended tags). */
public final class LogUtil {

    private LogUtil() {
    }

    /** Notes that the screen named by tag got no usable answer. */
    public static void logFailure(String tag) {
        Log.w(tag, "load failed");
    }
}
