package config;

import android.content.Context;

/** Which process this is, and the application context, set once at start-up. */
public final class ConfigUtils {
    public static Context appContext;
    public static Thread mainThread;
    public static boolean isMainProcess;
    public static boolean isCrashProcess;
    public static boolean isQalProcess;
    public static boolean isWatchProcess;
}
