package com.app.animation;

import android.util.Log;

import com.ralviria.recordlib.service.util.RecordLog;

/**
 * The log of the gift and effect animations: messages below {@link #level} are dropped; those
 * marked persist also go to the app's record log.
 */
public final class AnimationLog {
    public static int level = Log.DEBUG;

    private AnimationLog() {
    }

    public static void debug(String tag, String msg, boolean persist) {
        print(Log.DEBUG, tag, msg, persist);
    }

    public static void info(String tag, String msg, boolean persist) {
        print(Log.INFO, tag, msg, persist);
    }

    public static void warn(String tag, String msg, boolean persist) {
        print(Log.WARN, tag, msg, persist);
    }

    public static void error(String tag, String msg, boolean persist) {
        print(Log.ERROR, tag, msg, persist);
    }

    private static void print(int priority, String tag, String msg, boolean persist) {
        if (priority < level) {
            return;
        }
        Log.println(priority, String.valueOf(tag), String.valueOf(msg));
        if (persist) {
            RecordLog.logTagged(tag, msg);
        }
    }
}
