/*
 * Keeps a process-wide output device status and updates it from a broadcast receiver that
 * a(Context) registers. The receiver maps an integer extra to a status and stores it through the
 * setter. The getter reports the stored status only when a_2.a() returns the CTV category, and
 * returns UNKNOWN for every other category.
 */
package com.iab.omid.library.applovin.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import com.iab.omid.library.applovin.adsession.DeviceCategory;
import com.iab.omid.library.applovin.adsession.OutputDeviceStatus;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class e_2 {

    /**
     * Starts as UNKNOWN, so until a matching broadcast arrives the getter yields UNKNOWN even on
     * CTV.
     */
    private static OutputDeviceStatus a = OutputDeviceStatus.UNKNOWN;

    public static OutputDeviceStatus a() {

        if (a_2.a() != DeviceCategory.CTV) {
            return OutputDeviceStatus.UNKNOWN;
        } else {
            return a;
        }
    }

    /**
     * Returns the value it has just stored, so a caller can store a status and use it in one
     * expression.
     */
    public static OutputDeviceStatus a(OutputDeviceStatus newStatus) {
        a = newStatus;
        return a ;


    }
    public static void a(@NonNull final Context context) {
        final IntentFilter mIntentFilter = new IntentFilter(com.app.live.StringDecryptor.decrypt("",""));

        BroadcastReceiver mIntentReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                if (intent.getAction() == com.app.live.StringDecryptor.decrypt("","")) {
                    // When the extra is missing it reads as -1, which falls into the default
                    // branch and leaves the status unchanged; only 0 and 1 change it.
                    int state = intent.getIntExtra(com.app.live.StringDecryptor.decrypt("",""), -1);

                    switch (state) {
                        case 0:
                            e_2.a(OutputDeviceStatus.NOT_DETECTED);
                            break;
                        case 1:
                            e_2.a(OutputDeviceStatus.UNKNOWN);
                            break;
                        default:
                            break;
                    }
                }
            }
        };
        // Each call registers another receiver instance, so repeated calls make every matching
        // broadcast update the status once per registration.
        context.registerReceiver(mIntentReceiver, mIntentFilter);

    }

}
