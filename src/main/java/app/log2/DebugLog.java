/*
 * Static logging helpers that all end in ModuleLog.warn. The two three-argument forms forward only
 * when cond is true. The one-argument forms call them with the fixed tag "DebugLog" and cond set
 * to true. Debug-named and warning-named methods reach the same call, so the name chosen does not
 * change how a line is written.
 */
package app.log2;

import android.util.Log;

import text.StringResolver;
import com.app.live.StringDecryptor;

/**
 * Debug工具类
 */

public final class DebugLog {

    public static final int LEVEL;

    static {
        // LEVEL is set to 0 here and nothing in this class changes it.
        LEVEL = 0;
        StringResolver.resolve(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * 条件打印
     *
     * @param cond 条件
     */
    public static void logDebug(String TAG, String info, boolean cond) {
        // When cond is false, nothing is written.
        if (cond) {
            com.ralviria.recordlib.service.util.ModuleLog.warn(TAG, info);
        }
    }

    public static void logWarning(String TAG, String info, boolean cond) {
        if (cond) {
            com.ralviria.recordlib.service.util.ModuleLog.warn(TAG, info);
        }
    }

    /** A line under the debug tag (the one-argument forms callers use). */
    public static void log(String info) {
        logDebug("DebugLog", info, true);
    }

    public static void logDebug(String info) {
        logDebug("DebugLog", info, true);
    }

    public static void debug(String info) {
        logDebug("DebugLog", info, true);
    }

    public static void info(String info) {
        logDebug("DebugLog", info, true);
    }

    public static void warn(String info) {
        logWarning("DebugLog", info, true);
    }

    public static void logError(String info) {
        logWarning("DebugLog", info, true);
    }

    /**
     * 打印异常捕获信息，无条件
     */
    public static void logException(Exception e, String TAG) {
        // Log.getStackTraceString turns the whole trace, causes included, into one string. It
        // gives an empty string for a null throwable, or when an UnknownHostException is in the
        // chain, so such cases log an empty line.
        String stackInfo = Log.getStackTraceString(e);
        logWarning(TAG, stackInfo, true);
    }
}
