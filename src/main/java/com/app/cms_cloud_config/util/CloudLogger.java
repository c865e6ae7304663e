/*
 * Debug log gate: messages go to LogHelper at error level under TAG only when debugEnabled is true
 * and logger is non-null. Otherwise they are dropped.
 */
package com.app.cms_cloud_config.util;

import com.app.live.StringDecryptor;
import com.app.live.utils.cloudconfig.CloudConfigDefaults;
import com.ralviria.recordlib.service.util.LogHelper;

import crypto.StringCipher;

public final class CloudLogger {
    public static final String TAG = StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static boolean debugEnabled = false;
    public static CloudConfigDefaults logger;

    public static void log(String str) {
        CloudConfigDefaults configDefaults = logger;
        if (configDefaults == null || !debugEnabled) {
            return;
        }
        LogHelper.logError(TAG, str);
    }
}
