/*
 * Install-referrer receiver that lets the AppsFlyer multiple-install receiver handle the broadcast
 * only while AppsFlyerHelper allows campaigns; it logs the decision each time.
 */
package com.app.util;

import android.content.Context;
import android.content.Intent;

import com.app.live.StringDecryptor;
import com.appsflyer.MultipleInstallBroadcastReceiver;

public class AppsFlyerInstallBroadcastReceiver extends MultipleInstallBroadcastReceiver {
    @Override public final void onReceive(Context context, Intent intent) {
        boolean can = AppsFlyerHelper.getInstance().canShowCampaign();
        com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + can);
        // If campaigns are not allowed, the broadcast is dropped without reaching the parent
        // receiver.
        if (can) {
            super.onReceive(context, intent);
        }
    }
}
