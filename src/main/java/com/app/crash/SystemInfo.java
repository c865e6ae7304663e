package com.app.crash;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

/** Facts about the installed app that the feedback and crash reports carry. */
public final class SystemInfo {

    /** The label the launcher shows for this app: its launch activity's, else the application's. */
    public static String getLauncherLabel(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent intent = pm.getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            ResolveInfo info = pm.resolveActivity(intent, 0);
            if (info != null) {
                return String.valueOf(info.loadLabel(pm));
            }
        }
        return String.valueOf(context.getApplicationInfo().loadLabel(pm));
    }
}
