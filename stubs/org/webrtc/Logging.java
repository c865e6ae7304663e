// Stand-in for WebRTC's Logging (the library's native logger is not here): writes to android.util.Log.
package org.webrtc;

public class Logging {
    public enum Severity {
        LS_VERBOSE, LS_INFO, LS_WARNING, LS_ERROR, LS_NONE
    }

    private static volatile Severity minSeverity = Severity.LS_INFO;

    public static void enableLogToDebugOutput(Severity severity) {
        minSeverity = severity;
    }

    public static void log(Severity severity, String tag, String message) {
        if (severity == null || minSeverity == Severity.LS_NONE || severity.ordinal() < minSeverity.ordinal()) {
            return;
        }
        int priority = severity == Severity.LS_ERROR ? android.util.Log.ERROR
                : severity == Severity.LS_WARNING ? android.util.Log.WARN
                : severity == Severity.LS_INFO ? android.util.Log.INFO : android.util.Log.VERBOSE;
        android.util.Log.println(priority, String.valueOf(tag), String.valueOf(message));
    }

    public static void d(String tag, String message) {
        log(Severity.LS_INFO, tag, message);
    }

    public static void w(String tag, String message) {
        log(Severity.LS_WARNING, tag, message);
    }

    public static void e(String tag, String message) {
        log(Severity.LS_ERROR, tag, message);
    }

    public static void e(String tag, String message, Throwable error) {
        log(Severity.LS_ERROR, tag, message + ": " + android.util.Log.getStackTraceString(error));
    }
}
