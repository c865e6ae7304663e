/*
 * Thin wrappers over LogHelper.d that prefix each tag with "kewl-"; the Throwable overloads log
 * its full stack trace from Log.getStackTraceString.
 */
package com.ralviria.recordlib.service.util;

import android.util.Log;

public class KewlLiveLogger {

    public static void log(String logText) {

        LogHelper.d("kewl-LogNoTag", logText);

    }

    public static void log(String label, String logText) {

        LogHelper.d("kewl-" + label, logText);
    }

    public static void log(String label, Throwable e) {

        LogHelper.d("kewl-" + label, Log.getStackTraceString(e));
    }


    public static void log(String label, String logText, Throwable e) {

        LogHelper.d("kewl-" + label, logText + "   " + Log.getStackTraceString(e));
    }

}
