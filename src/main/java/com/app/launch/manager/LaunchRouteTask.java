/*
 * A Runnable that prepares and starts the launch flow. It reads the saved locale, referrer and
 * theme from CrashPrefs, initialises Fresco and the cache, and builds a LaunchTask from them. It
 * posts that task to the main thread right away if the current API signature is valid. Otherwise
 * it posts an LMLaunchRouteManager$1, which parks the task in the manager until a valid signature
 * is reported.
 */
package com.app.launch.manager;

import android.app.Activity;

import com.app.BloodEyeApplication;
import com.app.common.apisex.ApiSignature;
import com.app.common.apisex.SignatureInfo;
import com.app.common.apisex.SignatureManager;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.live.utils.FrescoHelper;
import com.app.user.VideoListRepository;
import com.app.util.MainThreads;

import app.cache3.CacheLoader;

public final class LaunchRouteTask implements Runnable {
    public final LaunchRouteManager                manager;
    public final LMLaunchRouteManager$IRouteListener     listener;
    public final Activity activity;
    public final VideoListRepository userInfo;

    public LaunchRouteTask(LaunchRouteManager
                                   manager, LMLaunchRouteManager$IRouteListener listener,
                           Activity activity,
                           VideoListRepository userInfo) {
        this.manager = manager;
        this.listener = listener;
        this.activity = activity;
        this.userInfo = userInfo;
    }

    @Override
    public final void run() {
        LaunchRouteManager m = manager;
        LMLaunchRouteManager$IRouteListener l = listener;
        Activity a = activity;
        VideoListRepository u = userInfo;
        // Throws NullPointerException here if the manager is null, before any preference is read.
        m.getClass();
        String locale = CrashPrefs.getInstance(BloodEyeApplication.instance).getString(CrashPrefs.launchLocaleKey, "");
        String referrer = CrashPrefs.getInstance(BloodEyeApplication.instance).getString(CrashPrefs.launchReferrerKey, "");
        // Passes 1 alongside the theme key.
        int theme = CrashPrefs.getInstance(BloodEyeApplication.instance).getInt(1, CrashPrefs.launchThemeKey);
        FrescoHelper.initFresco();
        CacheLoader.loadCache();
        LaunchTask next = new LaunchTask(m, l, a, locale, referrer, theme, u);
        SignatureInfo sig = SignatureManager.getInstance().repository.current;
        ApiSignature.logResponse(sig, StringDecryptor.decrypt("",""));
        // The signature is read once, after logging; a change after this point is handled by the
        // listener path, not by re-checking here.
        if (!sig.isValid())
            MainThreads.post(new LMLaunchRouteManager$1(m, a, next));
        else
            MainThreads.post(next);
    }
}
