/*
 * Holds the launch source in a volatile static that setAppSource sets only from non-empty input.
 */
package com.app.launch.manager;

import android.text.TextUtils;

import com.app.live.StringDecryptor;

public final class LaunchConfig {
    public static final String         CONFIG_KEY      = StringDecryptor.decrypt("","");
    public static volatile String                 appSource;
    public static void setAppSource(String source) {
        // A null or empty source is ignored, so an earlier value is kept rather than cleared.
        if (TextUtils.isEmpty(source)) return;
        appSource = source;
    }
}
