/*
 * Forwards debug, warning, info and error messages to Android's Log, but only while
 * LogUtil.enabled is true; the flag is checked on every call.
 */
package com.ralviria.recordlib.service.util;

import android.util.Log;

/**
 * The log calls of the app's modules; {@link LogUtil#enabled} switches them off.
 */
public final class ModuleLog {
    public static void debug(String tag, String msg) {
        if (LogUtil.enabled) {
            // String.valueOf turns a null tag or message into the text "null", so Log is never
            // handed null.
            Log.d(String.valueOf(tag), String.valueOf(msg));
        }
    }

    public static void warn(String tag, String msg) {
        if (LogUtil.enabled) {
            Log.w(String.valueOf(tag), String.valueOf(msg));
        }
    }

    public static void info(String tag, String msg) {
        if (LogUtil.enabled) {
            Log.i(String.valueOf(tag), String.valueOf(msg));
        }
    }

    public static void error(Throwable e) {
        // A null throwable logs nothing; otherwise its whole stack trace is written.
        if (LogUtil.enabled && e != null) {
            Log.e("b", Log.getStackTraceString(e));
        }
    }
}
