package com.cm.common.runtime;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import app.AppGlobals;

import com.app.common.runtime.ApplicationDelegate$ICommonInfo;
import com.app.live.utils.FeedbackUtils;
import com.app.user.account.AccountManager2;
import com.cmcm.live.utils.DimenUtils;

/**
 * The application as the com.cm and com.cmcm code reaches it: the application and its context that
 * the start sets in AppGlobals, and, through getInstance() and getHost(), the common info that the
 * flavour hands in there (its image placeholder, image-load and exception reports, login and
 * foreground activity), together with the device facts that the image views size themselves by.
 */
public final class ApplicationDelegate {

    /** Reports a probe of a fault that is caught and kept running. */
    public interface BugTracer {
        void reportBug(int mainCode, int subCode, String description);
    }

    private static final ApplicationDelegate instance = new ApplicationDelegate();

    private static final long HIGH_END_MEMORY = 4L * 1024 * 1024 * 1024;

    public static ApplicationDelegate getInstance() {
        return instance;
    }

    /** The host side of the delegate: login and foreground state. */
    public static ApplicationDelegate getHost() {
        return instance;
    }

    public static Application getApplication() {
        return AppGlobals.application;
    }

    public static Context getContext() {
        Application application = AppGlobals.application;
        return application == null ? null : application.getApplicationContext();
    }

    public static Context getAppContext() {
        return getContext();
    }

    public static String getAppTag() {
        return FeedbackUtils.appTag;
    }

    /** Marks a step of the start in the platform trace. */
    public static void trace(String section) {
        android.os.Trace.beginSection(section);
        android.os.Trace.endSection();
    }

    private static ApplicationDelegate$ICommonInfo commonInfo() {
        return AppGlobals.commonInfo;
    }

    /** True when signed in; otherwise the visitor is sent to the login page and false comes back. */
    public boolean checkLogin(Activity activity) {
        if (AccountManager2.getInstance().isLoggedIn()) {
            return true;
        }
        ApplicationDelegate$ICommonInfo info = commonInfo();
        if (info != null) {
            info.toLoginFromVisitor(activity, "");
        }
        return false;
    }

    /** No activity of the app is in the foreground. */
    public boolean isInBackground() {
        ApplicationDelegate$ICommonInfo info = commonInfo();
        return info != null && info.getForegroundAct() == null;
    }

    /** An activity that is neither finishing nor destroyed, or any other context that is there. */
    public boolean isContextAlive(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }

    public boolean isLowEndDevice() {
        ApplicationDelegate$ICommonInfo info = commonInfo();
        if (info != null && info.isSlowDevice()) {
            return true;
        }
        ActivityManager manager = activityManager();
        return manager != null && manager.isLowRamDevice();
    }

    /** Not a low-end device, and one with at least 4 GiB of memory. */
    public boolean isHighEndDevice() {
        ActivityManager manager = activityManager();
        if (manager == null || isLowEndDevice()) {
            return false;
        }
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(memoryInfo);
        return memoryInfo.totalMem >= HIGH_END_MEMORY;
    }

    private static ActivityManager activityManager() {
        Context context = getContext();
        return context == null ? null : (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    }

    public int getScreenWidth() {
        return DimenUtils.getScreenWidth();
    }

    public boolean isTablet(Activity activity) {
        return DimenUtils.isTablet();
    }

    public int getDefaultImageResId() {
        ApplicationDelegate$ICommonInfo info = commonInfo();
        return info == null ? 0 : info.getDefaultImgResId();
    }

    public void reportException(Exception e) {
        ApplicationDelegate$ICommonInfo info = commonInfo();
        if (info != null) {
            info.reportFrescoException(e);
        }
    }

    /** Reports one image load (its url, result, times and error) as the common info reports requests. */
    public void reportImageLoad(String url, boolean success, long startTime, long endTime, long dnsTime,
                                long connectTime, long firstByteTime, long size, Exception error, int code,
                                int retries, String serverIp, String requestId, int from, long width,
                                long height, long bytes, int kind) {
        ApplicationDelegate$ICommonInfo info = commonInfo();
        if (info != null) {
            info.reportSensorstHttp(url, success, startTime, endTime, dnsTime, connectTime, firstByteTime,
                    size, error, code, retries, serverIp, requestId, from, width, height, bytes, kind);
        }
    }
}
