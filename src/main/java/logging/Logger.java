/*
 * Static wrappers over android.util.Log: each method picks a level and passes the message through
 * String.valueOf, so a null message is logged as the text null rather than passed on as null.
 */
package logging;

import android.util.Log;

public final class Logger {
    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    /** Logs msg; an error-level entry when important is set. */
    public static void log(String tag, String msg, boolean important) {
        if (important) {
            Log.e(tag, String.valueOf(msg));
        } else {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /**
     * Takes no tag; every warning goes out under the fixed tag Logger.
     */
    public static void warn(String msg) {
        Log.w("Logger", String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
