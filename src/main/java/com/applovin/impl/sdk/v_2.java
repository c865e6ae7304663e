package com.applovin.impl.sdk;

import android.util.Log;

/**
 * The ad SDK's logger: the SDK's classes ask {@link #a()} before they build a verbose message and hand
 * their messages to the static or the instance methods, which write them to the Android log.
 */
public class v_2 {
    /** Whether verbose messages are written. */
    public static volatile boolean verbose = false;

    public static boolean a() {
        return verbose;
    }

    public static void c(String tag, String message, Throwable error) {
        Log.e(String.valueOf(tag), String.valueOf(message), error);
    }

    public static void f(String tag, String message) {
        Log.i(String.valueOf(tag), String.valueOf(message));
    }

    public static void h(String tag, String message) {
        Log.w(String.valueOf(tag), String.valueOf(message));
    }

    public static void i(String tag, String message) {
        Log.e(String.valueOf(tag), String.valueOf(message));
    }

    public void b(String tag, String message) {
        if (verbose) {
            Log.d(String.valueOf(tag), String.valueOf(message));
        }
    }

    public void b(String tag, String message, Throwable error) {
        Log.w(String.valueOf(tag), String.valueOf(message), error);
    }

    public void c(String tag, String message) {
        Log.i(String.valueOf(tag), String.valueOf(message));
    }

    public void e(String tag, String message) {
        Log.e(String.valueOf(tag), String.valueOf(message));
    }
}
