/*
 * Holds per-process runtime state for the application: a lazily hashed identifier, the creation
 * time and session fields. It also installs the activity lifecycle callbacks. getUniqueId computes
 * its value once and caches it in the instance. registerLifecycle hands this instance and the
 * Application to LMApplicationInfo$1, which then times activity starts and resumes.
 */
package com.app.bean;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import com.app.BloodEyeApplication;
import com.app.common.util.DigestUtils;
import com.app.live.StringDecryptor;

public final class AppRuntimeInfo {
    /**
     * Both tags are filled once, at class load, from StringDecryptor.
     */
    public static final String tagPrefix;
    public static final String tagSuffix;
    public static long sessionStart;
    public static long sessionEnd;
    /**
     * Wall-clock milliseconds at construction.
     */
    public final long createdAt;
    public final BloodEyeApplication app;
    public String cachedId;
    /** The device's blackbox token, kept once read or set. */
    public String label = "";
    /** This start's install state as InstallStateTask found it: -1 first install, 1 same version, 2 upgraded, -2 unknown. */
    public int installState;
    public int counter;
    public long lastTime;

    static {
        StringDecryptor.decrypt("", "");
        tagPrefix = StringDecryptor.decrypt("", "");
        tagSuffix = StringDecryptor.decrypt("", "");
    }

    public AppRuntimeInfo(BloodEyeApplication app) {
        this.createdAt = System.currentTimeMillis();
        this.app = app;
    }

    /**
     * Hashes the build fingerprint followed by System.nanoTime(), so two computations differ even
     * on one device. The result is cached and only recomputed while cachedId is null or empty. If
     * reading the fingerprint throws, only the nano time is hashed.
     */
    public final String getUniqueId() {
        if (TextUtils.isEmpty(this.cachedId)) {
            StringBuilder sb = new StringBuilder();
            try {
                sb.append(Build.FINGERPRINT);
            } catch (Exception e) {
                e.printStackTrace();
            }
            sb.append(System.nanoTime());
            String raw = sb.toString();
            String hash = DigestUtils.hashString(raw);
            this.cachedId = hash;
        }
        return this.cachedId;
    }

    public final void registerLifecycle(Application application) {
        AppRuntimeInfo self = this;
        Application.ActivityLifecycleCallbacks cb = new LMApplicationInfo$1(self, application);
        application.registerActivityLifecycleCallbacks(cb);
    }
}
