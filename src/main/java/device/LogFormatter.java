package device;

import android.util.Log;

public final class LogFormatter {
    public static void appendAndLog(StringBuilder builder, String value, String tag) {
        builder.append(value);
        Log.i(tag, builder.toString());
    }

    /** Appends path to builder and returns the whole text. */
    public static String buildPath(StringBuilder builder, String path) {
        return builder.append(path).toString();
    }
}
