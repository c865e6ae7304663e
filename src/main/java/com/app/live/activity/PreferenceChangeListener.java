/*
 * Listens to SharedPreferences changes for the launch activity. It logs every change and reacts to
 * only one constant key. When that key holds a non-empty string, the value is copied into the
 * activity's CrashPrefs through putStringDefault. Changes to other keys, removals and empty values
 * are logged but otherwise ignored.
 */
package com.app.live.activity;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final LMLaunchActivity activity;

    public PreferenceChangeListener(LMLaunchActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        String tag = LMLaunchActivity.TAG;

        LMLaunchActivity activity = this.activity;
        activity.getClass();
        com.ralviria.recordlib.service.util.ModuleLog.debug(LMLaunchActivity.TAG,
                StringDecryptor.decrypt("",""));
        // Calling equals on the constant rather than on key avoids a crash when key is null, which
        // Android passes when preferences are cleared on newer releases.
        if (StringDecryptor.decrypt("","")
                .equals(key)) {
            // A removed key yields the null default. isEmpty treats null and "" alike, so neither
            // is copied.
            String value = sharedPreferences.getString(key, null);
            if (!TextUtils.isEmpty(value)) {
                String logTag = LMLaunchActivity.TAG;
                com.ralviria.recordlib.service.util.ModuleLog.debug(logTag,
                        StringDecryptor.decrypt("","")
                                + value);
                CrashPrefs prefs = CrashPrefs.getInstance(activity);
                // Only non-empty values reach CrashPrefs.
                prefs.putStringDefault(value);
            }
        }
    }
}
