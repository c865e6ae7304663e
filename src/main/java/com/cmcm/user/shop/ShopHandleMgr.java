/*
 * Keeps process-wide shop promotion state in a lazily created singleton bound to the application
 * context, together with a private SharedPreferences file named after the package. Callers fill
 * the public fields, such as startTime, isPromoted, position, source and packageName, and then
 * getElapsedSeconds and reportStatus turn them into a broadcast trace. isAppEnabled is a separate
 * check of another package's enabled setting.
 */
package com.cmcm.user.shop;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.app.BloodEyeApplication;

public class ShopHandleMgr {
    public SharedPreferences prefs;
    private static ShopHandleMgr instance;

    private ShopHandleMgr(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(context.getPackageName() + "_promote_msgtime", Context.MODE_PRIVATE);
    }

    /**
     * Created on the first call; the synchronized re-check stops two first callers from both
     * constructing it.
     */
    public static ShopHandleMgr getInstance() {
        if (instance == null) {
            synchronized (ShopHandleMgr.class) {
                if (instance == null) {
                    instance = new ShopHandleMgr(BloodEyeApplication.getContext());
                }
            }
        }
        return instance;
    }
    public long startTimeMillis = 0;
    public String packageName;
    public boolean enabled;
    public boolean isPromoted;
    public String source;
    public int status;
    public long startTime;
    public int position;

    public final int getElapsedSeconds() {
        // startTime is in seconds, and 0 means unset. Example: startTime 1_000 at 1_030_000 ms
        // gives 1_030 - 1_000 = 30.
        return startTime == 0 ? 0 : (int) (System.currentTimeMillis() / 1000 - startTime);
    }

    public final void reportStatus(int action) {
        // Source 5 marks a promoted case and 4 a plain one.
        ShopInfoC.traceBroadcast(isPromoted ? 5 : 4, 0, action, getElapsedSeconds(), position, source, packageName);
    }

    public static boolean isAppEnabled(Context context, String appPackage) {
        boolean appEnabled = false;
        if (context != null && !appPackage.isEmpty()) {
            PackageManager pm = context.getPackageManager();
            try {
                // An unknown package throws IllegalArgumentException, which is caught, so the
                // result stays false.
                int setting = pm.getApplicationEnabledSetting(appPackage);
                // default or explicitly enabled
                if (setting == 0 || setting == 1) {
                    appEnabled = true;
                }
            } catch (IllegalArgumentException | NullPointerException e) {
            }
        }
        return appEnabled;
    }
}
