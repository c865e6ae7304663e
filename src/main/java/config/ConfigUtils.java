package config;

import android.content.Context;

import app.config.remote.RemoteConfig;

/**
 * Which process this is and the application context, set once at start-up; and the values of
 * the cloud configuration.
 */
public final class ConfigUtils {
    public static Context appContext;
    public static Thread mainThread;
    public static boolean isMainProcess;
    public static boolean isCrashProcess;
    public static boolean isQalProcess;
    public static boolean isWatchProcess;

    public static String getString(String section, String key, String defValue) {
        return RemoteConfig.getString(section, key, defValue);
    }

    public static int getInt(String section, String key, int defValue) {
        return RemoteConfig.getInt(defValue, section, key);
    }
}
