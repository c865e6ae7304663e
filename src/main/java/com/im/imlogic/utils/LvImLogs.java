package com.im.imlogic.utils;

import android.util.Log;

/**
 * The IM engine's log: debug lines are written only while the log is visible (LVIMSDK.setLogVisibleState sets
 * willLog), errors always. The log types name the user-log folders that IMBaseHelper uploads.
 */
public final class LvImLogs {
    public static final int CM_LogTypes_Nomarl = 0;
    public static final int CM_LogTypes_Connect = 1;
    public static final int CM_LogTypes_SendAck = 2;

    public static volatile boolean willLog = false;

    private LvImLogs() {
    }

    private static String tagOf(Object owner) {
        if (owner == null) {
            return LvImLogs.class.getSimpleName();
        }
        return owner instanceof String ? (String) owner : owner.getClass().getSimpleName();
    }

    public static void d(Object owner, String msg) {
        if (willLog) {
            Log.d(tagOf(owner), String.valueOf(msg));
        }
    }

    public static void e(Object owner, String msg) {
        Log.e(tagOf(owner), String.valueOf(msg));
    }
}
