/*
 * Swaps which of two activities in the app's own package is enabled, finding each one by the end
 * of its class name. switchComponents resolves both through findComponent, enables the second if
 * it is off, and posts a TaskRunnable carrying the first to the main thread. Nothing changes
 * unless both are found.
 */
package com.app.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class ComponentSwitcher {
    public static void switchComponents(Context context, String disableSuffix, String enableSuffix) {
        PackageManager pm = context.getPackageManager();
        ComponentName disableCn = findComponent(context, disableSuffix);
        ComponentName enableCn = findComponent(context, enableSuffix);
        if (disableCn != null && enableCn != null) {
            int state = pm.getComponentEnabledSetting(enableCn);
            // State 2 is DISABLED and 0 is the manifest default; both are set to 1 (ENABLED) with
            // flag 1 (DONT_KILL_APP), so the process keeps running.
            if (state == 2 || state == 0) {
                pm.setComponentEnabledSetting(enableCn, 1, 1);
            }
            MainThreads.post(new TaskRunnable(2, pm, disableCn));
        }
    }

    public static ComponentName findComponent(Context context, String className) {
        String packageName = context.getPackageName();
        PackageManager pm = context.getPackageManager();
        try {
            // 513 is GET_ACTIVITIES (1) plus GET_DISABLED_COMPONENTS (512), so disabled activities
            // are listed too and can be found to enable.
            for (PackageInfo info : pm.getInstalledPackages(513)) {
                if (info.packageName.equals(packageName) && info.activities != null) {
                    for (ActivityInfo ai : info.activities) {
                        // The first activity whose name ends with the suffix wins, so a suffix
                        // shared by several activities picks the earliest one listed.
                        if (ai.name.endsWith(className)) {
                            return new ComponentName(ai.packageName, ai.name);
                        }
                    }
                }
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
