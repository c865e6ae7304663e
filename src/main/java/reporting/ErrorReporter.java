package reporting;

import android.util.Log;

/** Writes an error that a helper caught, with its stack trace, to the log under the helper's tag. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(String tag, String message, Throwable error) {
        Log.e(String.valueOf(tag), String.valueOf(message), error);
    }
}
