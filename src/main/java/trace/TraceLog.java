package trace;

import android.util.Log;

/** Trace lines of the start-up and the live room, to the app log. */
public final class TraceLog {
    public static final String TAG = "TraceLog";

    public static void log(String message, String detail) {
        Log.i(TAG, message + detail);
    }

    public static void append(StringBuilder builder, String value) {
        Log.i(TAG, builder.append(value).toString());
    }
}
