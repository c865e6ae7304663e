package com.torrovex.push.push.gcm;

import android.util.Log;

/**
 * The log of the push channel. The calls carry no text (the push code keeps its log texts out of the calls), so
 * each line names the push step that wrote it: the calling class, method and line.
 */
public final class GCMLog {
    public static final String TAG = "GCMLog";
    private static final GCMLog INSTANCE = new GCMLog();

    private GCMLog() {
    }

    public static GCMLog getInstance() {
        return INSTANCE;
    }

    /** A line for the push step that calls it, at info level. */
    public static void log() {
        Log.i(TAG, caller());
    }

    public static void debug() {
        Log.d(TAG, caller());
    }

    public static void info() {
        Log.i(TAG, caller());
    }

    /** Start of a notification-building step and its end. */
    public static void begin() {
        Log.d(TAG, "begin " + caller());
    }

    public static void end() {
        Log.d(TAG, "end " + caller());
    }

    /** The push code that called into this log, as class.method:line. */
    public static String caller() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        for (StackTraceElement element : stack) {
            String cls = element.getClassName();
            if (!cls.equals(GCMLog.class.getName()) && !cls.endsWith(".CMPushLog")) {
                return cls + "." + element.getMethodName() + ":" + element.getLineNumber();
            }
        }
        return "";
    }
}
