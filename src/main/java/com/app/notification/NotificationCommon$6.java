/*
 * Runnable that reports the device's push token again when the current country code differs from
 * the one saved in PreferenceStore under KEY_COUNTRY. The comparison ignores case. It does nothing
 * when the captured country code is null or empty, or when the store or the current country is
 * unavailable.
 */
package com.app.notification;

import android.text.TextUtils;

import com.app.CountryCodes;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.torrovex.push.PushHelper;
import com.torrovex.push.common.utils.PreferenceStore;
import com.torrovex.push.fcmpush.manager.FcmManager;
import com.torrovex.push.fcmpush.report.FcmPushReport;

import app.AppGlobals;

class NotificationCommon$6 implements Runnable {
    final String val$countryCode;

    public NotificationCommon$6(String str) {
        val$countryCode = str;
    }

    @Override
    public void run() {
        String countryCode = val$countryCode;
        String tag = PushHelper.key;
        // The captured code only gates the check; the comparison uses
        // CountryCodes.getCountryCode(). For example, a stored value of us and a current value of
        // US count as unchanged.
        if (!TextUtils.isEmpty(countryCode)) {
            PreferenceStore prefStores = PreferenceStore.getInstance(AppGlobals.application);
            if (prefStores != null) {
                String lastCountry = prefStores.getString(PreferenceStore.KEY_COUNTRY);
                String myCountry = CountryCodes.getCountryCode();
                // Report the token again when the country changed since it was stored
                if (myCountry != null && !myCountry.equalsIgnoreCase(lastCountry)) {
                    com.ralviria.recordlib.service.util.ModuleLog.debug(PushHelper.key, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    FcmPushReport.getInstance().reportDeviceToken(20002, FcmManager.getInstance().getToken());
                }
            }
        }
    }
}
