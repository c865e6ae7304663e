/*
 * Measures how far an account's ageCode has risen above a baseline kept in SettingsStore
 * preferences, and saves that rise under lastCountKey. The baseline is reset whenever it is
 * missing, not positive, or above the current ageCode.
 */
package com.app.util;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountInfo;

import app.common.prefs.SettingsStore;

public final class ViewCountCache {
    public static final String countKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String lastCountKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static int updateCount(AccountInfo accountInfo) {
        int diff = 0;
        if (accountInfo != null) {
            SettingsStore settingsStore = SettingsStore.getInstance();
            settingsStore.getClass();
            int cacheCount = PrefsUtil.getInt(settingsStore.prefs, countKey, -1);
            // Examples with baseline 10: ageCode 14 returns 4 and keeps 10, while ageCode 7 resets
            // the baseline to 7 and returns 0; a missing value (-1) or 0 stores the ageCode and
            // returns 0.
            if (cacheCount <= 0) {
                SettingsStore settingsStore2 = SettingsStore.getInstance();
                int ageCode = accountInfo.ageCode;
                settingsStore2.getClass();
                PrefsUtil.putInt(countKey, ageCode);
            } else if (accountInfo.ageCode - cacheCount >= 0) {
                diff = accountInfo.ageCode - cacheCount;
            } else {
                SettingsStore settingsStore3 = SettingsStore.getInstance();
                int ageCode2 = accountInfo.ageCode;
                settingsStore3.getClass();
                PrefsUtil.putInt(countKey, ageCode2);
            }
        }
        // This also runs for a null accountInfo, saving 0 as the last difference.
        SettingsStore settingsStore4 = SettingsStore.getInstance();
        settingsStore4.getClass();
        PrefsUtil.putInt(lastCountKey, diff);
        return diff;
    }
}
