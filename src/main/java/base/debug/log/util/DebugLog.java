package base.debug.log.util;

import android.util.Log;

/** Debug lines of the media codec processors: a builder to start a line, and lines logged as they are. */
public final class DebugLog {
    private static final String TAG = "DebugLog";

    private DebugLog() {
    }

    /** Starts a debug line with the text. */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    /** Logs the line the builder holds. */
    public static void logBuilder(StringBuilder builder) {
        Log.d(TAG, builder.toString());
    }

    /** Logs the text followed by the value. */
    public static void logValue(String text, int value) {
        Log.d(TAG, text + value);
    }
}
