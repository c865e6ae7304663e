/*
 * Reports whether a package is present by asking the package manager for its application info,
 * with any exception, including not-found, giving false.
 */
package com.app.live.utils;

import android.content.pm.PackageManager;

import app.AppGlobals;

public final class AppInstalledChecker {
    public static Boolean isPackageInstalled(String str) {
        PackageManager packageManager = AppGlobals.application.getPackageManager();
        try {
            packageManager.getApplicationInfo(str, 0);
            return Boolean.TRUE;
        } catch (Exception e) {
            return Boolean.FALSE;
        }
    }
}
