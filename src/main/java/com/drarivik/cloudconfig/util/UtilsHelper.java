package com.drarivik.cloudconfig.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.app.live.StringDecryptor;

/**
 * Package facts the cloud config sends: the package name, the install channel from the manifest's
 * meta-data, and the prefix of the config key.
 */
public class UtilsHelper {

    public static String getPackageName(Context context) {
        return context == null ? "" : context.getPackageName();
    }

    public static String getChannel(Context context) {
        if (context == null) {
            return "";
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object channel = info.metaData.get(StringDecryptor.decrypt("", ""));
                return channel == null ? "" : String.valueOf(channel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The config key starts with the package name.
     */
    public static String getKeyPrefix(Context context) {
        return getPackageName(context);
    }
}
