/*
 * Holds process-wide static state (the application and its context, shared helpers, timing values,
 * a retry count and flags), plus a few small helpers that read it. postEvent wraps its three
 * arguments in a DispatchRunnable and hands it to ThreadHandlers.postToSecond. The two time
 * getters and shouldSkipCheck treat a null monitor as nothing to report or check. logToFile writes
 * only once reporter has been set.
 */
package app;

import android.app.Application;
import android.os.Handler;

import com.app.livesdk.StringDecoder;

import com.app.beam.data.BeamDataUtils;
import com.app.common.runtime.ApplicationDelegate$ICommonInfo;
import com.app.common.runtime.ApplicationDelegate$Tracer;
import com.app.common.util.ThreadHandlers;
import app.config.remote.RemoteConfig;
import com.app.http.check.DispatchRunnable;
import com.app.live.utils.cloudconfig.CloudConfigStrings;
import com.app.util.EmptyUtilsB;
import com.app.util.InstanceHolder;
import com.app.util.MainThreads;
import com.app.util.SingletonHolder;

import java.util.List;

public final class AppGlobals {
    static {
        StringDecoder.decode(BeamDataUtils.resolveAndPair("", "", com.app.live.StringDecryptor.decrypt("", ""), "", ""), com.app.live.StringDecryptor.decrypt("", ""));
    }
    public static Application application;
    /** The application context; set with application at start. */
    public static android.content.Context appContext;
    public static ApplicationDelegate$ICommonInfo commonInfo;
    public static ApplicationDelegate$Tracer tracer = null;
    public static String tag = "";
    public static List listeners;
    public static InstanceHolder monitor;
    public static SingletonHolder reporter;
    public static long startTime;
    public static long lastCheckTime;
    public static int retryCount = 0;
    public static boolean initialized = false; // default false
    /** Debug build switch; off in a release build. */
    public static boolean debug = false;
    public static EmptyUtilsB network;

    /**
     * Packs the message id, argument and text into a DispatchRunnable, which
     * ThreadHandlers.postToSecond then schedules.
     */
    public static void postEvent(int messageId, int argument, String message) {
        DispatchRunnable runnable = new DispatchRunnable(messageId, argument, message);
        Handler handler = MainThreads.mainHandler;
        ThreadHandlers.postToSecond(runnable);
    }

    public static Application getApplication() {
        return application;
    }

    public static ApplicationDelegate$ICommonInfo getCommonInfo() {
        return commonInfo;
    }

    /**
     * Returns 0 while monitor is null; otherwise returns the long startTime narrowed to int, which
     * keeps only its low 32 bits, so values above Integer.MAX_VALUE wrap around.
     */
    public static int getStartTime() {
        if (monitor != null) {
            monitor.getClass();
            return (int) startTime;
        }
        return 0;
    }

    /**
     * Follows the same rule as getStartTime, applied to lastCheckTime: 0 without a monitor,
     * otherwise the low 32 bits.
     */
    public static int getLastCheckTime() {
        if (monitor != null) {
            monitor.getClass();
            return (int) lastCheckTime;
        }
        return 0;
    }

    public static boolean shouldSkipCheck() {
        // The || short-circuits, so RemoteConfig is not queried at all when monitor is null;
        // otherwise the check is skipped only when the configured value under the check section
        // and key is 0.
        return monitor == null || RemoteConfig.getInt(0, CloudConfigStrings.checkSection, CloudConfigStrings.checkKey) == 0;
    }

    public static void logToFile(String message) {
        // Does nothing while reporter is null; once it is set, any Exception from the record log
        // is caught here and does not reach the caller.
        if (reporter != null) {
            try {
                com.ralviria.recordlib.service.util.RecordLog.logInfo(message);
            } catch (Exception ignored) {
                // ignored
            }
        }
    }
}
