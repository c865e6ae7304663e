/*
 * Writes tagged Android log lines for push steps and keeps one lazily created instance whose
 * creation time is the clock for report(). Calling init() first fixes that start time; report()
 * then logs the whole seconds elapsed since it, and ensurePushService() makes the PushUtil
 * singleton exist and build its push service.
 */
package com.torrovex.push.push;

/**
 * 注册日志
 */

public class CMPushLog {

    private static CMPushLog g_data = null;

    /**
     * Wall-clock seconds at instance creation; report() subtracts it, so init at 1000 s and report
     * at 1042 s logs "report after 42s".
     */
    long startTimeSeconds = 0;

    private CMPushLog() {
        super();
        startTimeSeconds = System.currentTimeMillis() / 1000;
    }

    /** A line for the push step that calls it (registration, token report, message handling). */
    public static void push() {
        android.util.Log.i(com.torrovex.push.push.gcm.GCMLog.TAG, com.torrovex.push.push.gcm.GCMLog.caller());
    }

    public static void debug() {
        android.util.Log.d(com.torrovex.push.push.gcm.GCMLog.TAG, com.torrovex.push.push.gcm.GCMLog.caller());
    }

    public static void info() {
        android.util.Log.i(com.torrovex.push.push.gcm.GCMLog.TAG, com.torrovex.push.push.gcm.GCMLog.caller());
    }

    /** Marks the start of the registered-token report and the report itself. */
    public static void init() {
        getInstance();
        android.util.Log.d(com.torrovex.push.push.gcm.GCMLog.TAG, "init " + com.torrovex.push.push.gcm.GCMLog.caller());
    }

    public static void report() {
        android.util.Log.i(com.torrovex.push.push.gcm.GCMLog.TAG, "report after " + (System.currentTimeMillis() / 1000 - getInstance().startTimeSeconds) + "s " + com.torrovex.push.push.gcm.GCMLog.caller());
    }

    public static CMPushLog getInstance() {
        if (g_data == null) {
            g_data = new CMPushLog();
        }
        return g_data;
    }

    public static void ensurePushService() {
        PushUtil pushUtil = PushUtil.getInstance();
        if (pushUtil != null) {
            pushUtil.getPushService();
        }
    }

}
