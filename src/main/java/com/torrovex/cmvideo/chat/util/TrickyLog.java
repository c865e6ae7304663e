package com.torrovex.cmvideo.chat.util;

import android.util.Log;

/**
 * Traces the path through the old gift panel: trace() and log() log the method that called them (class, method, line)
 * under this tag.
 */
public final class TrickyLog {
    public static final String TAG = "TrickyLog";

    private TrickyLog() {
    }

    public static void trace() {
        logCaller();
    }

    public static void log() {
        logCaller();
    }

    /** Logs the frame that called trace() or log(): two frames above this one. */
    private static void logCaller() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        if (stack.length > 2) {
            StackTraceElement caller = stack[2];
            Log.d(TAG, caller.getClassName() + "." + caller.getMethodName() + ":" + caller.getLineNumber());
        }
    }
}
