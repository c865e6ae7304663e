/*
 * Static logging switches: logging and console output on, file output off, verbose threshold.
 */
package com.ralviria.recordlib.service.util;

import android.util.Log;

public class LogUtil {
	public static boolean enabled = true;
    private static boolean fileLogging = false;
    private static boolean consoleLogging = true;

    private static int logLevel = Log.VERBOSE;    


}
