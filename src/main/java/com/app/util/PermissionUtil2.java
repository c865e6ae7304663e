/*
 * Groups Android permission names by feature and checks them against the application context.
 * lacksPermissions walks an array through hasPermission, and getMediaPermissions chooses one of
 * two media sets by SDK level.
 */
package com.app.util;

import android.os.Build;

import androidx.core.content.PermissionChecker;

import app.AppGlobals;
import com.app.livesdk.StringDecoder;
import com.app.live.StringDecryptor;

public final class PermissionUtil2 {
    public static final String[] storagePermissions = {StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))};
    public static final String[] cameraPermissions = {StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))};
    public static final String[] microphonePermissions = {StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))};
    public static final String[] mediaPermissions = {StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))};
    public static final String[] mediaPermissionsApi33 = {StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))};
    public static final String[] contactsPermissions = {StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))};
    public static final String[] phonePermissions = {StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))};

    public static boolean hasPermission(String str) {
        try {
            // PermissionChecker returns 0 (PERMISSION_GRANTED) only when the permission is
            // granted. Denied results are negative and give false.
            return PermissionChecker.checkSelfPermission(AppGlobals.application.getApplicationContext(), str) == 0;
        } catch (Throwable th) {
            th.printStackTrace();
            // If the check throws anything, for example because AppGlobals.application is null,
            // the error is logged and reported as bug 2007, and true is returned. A failed check
            // therefore counts as granted.
            BugReportUtil.reportBug(2007, 0, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + th.getMessage());
            return true;
        }
    }

    public static String[] getMediaPermissions() {
        // API 33 is Android 13, which takes its own media permission set.
        if (Build.VERSION.SDK_INT >= 33) {
            return mediaPermissionsApi33;
        }
        return mediaPermissions;
    }

    public static boolean lacksPermissions(String[] strArr) {
        // Stops at the first missing permission. For example, if the first of two is denied, the
        // result is true and the second is never checked. An empty array gives false, and a null
        // array throws NullPointerException.
        for (String str : strArr) {
            if (!hasPermission(str)) {
                return true;
            }
        }
        return false;
    }
}
