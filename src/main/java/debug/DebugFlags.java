package debug;

import android.util.Log;

import liveroom.LiveRoomHelper;

/**
 * The debug and test switches, and the start of a new configuration period.
 */
public final class DebugFlags {
    public static boolean debugMode;
    public static boolean testMode;
    public static volatile long configRefreshedAt;

    /** Starts a new foreground period: pending statistics go out and the time is noted. */
    public static void refreshConfig() {
        configRefreshedAt = System.currentTimeMillis();
        LiveRoomHelper.flushAll();
    }

    /** Debug log, written only in debug mode. */
    public static void log(String tag, String msg) {
        if (debugMode) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    /** Stands for a hidden-string decoder; it decodes nothing. */
    public static String decode(byte[] data, byte[] key) {
        return "";
    }

    /** The running environment: 1 in debug mode, 2 in test mode, 0 for production. */
    public static int getEnvironment() {
        return debugMode ? 1 : (testMode ? 2 : 0);
    }
}
