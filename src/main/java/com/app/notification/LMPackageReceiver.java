/*
 * Clears the app's status-bar notifications when one of several broadcast actions arrives.
 * onReceive first reports the broadcast to the analytics push tracker and returns on a null
 * intent. It then compares the intent's action with five decoded action strings. On any match it
 * gets the NotificationManager through the application context and cancels all notifications,
 * logging under TAG.
 */
package com.app.notification;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.AppGlobals;

import java.util.Objects;

public class LMPackageReceiver extends BroadcastReceiver {

    public static final String TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    @Override
    public final void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        Objects.toString(context);
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        Objects.toString(intent);
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        // TextUtils.equals compares null-safely, so an intent without an action reaches this check
        // without throwing.
        if (TextUtils.equals(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), action) || TextUtils.equals
                (StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), action) ||
                TextUtils.equals(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), action) ||
                TextUtils.equals(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), action) ||
                TextUtils.equals(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), action)) {
            // 移除app内的所有通知栏
            NotificationManager notificationManager = (NotificationManager) AppGlobals.application
                    .getSystemService(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
            // getSystemService can return null, in which case nothing is cancelled.
            if (notificationManager != null) {
                // Any exception from cancelling or logging is caught and printed, so onReceive
                // still returns normally.
                try {
                    // cancelAll removes only notifications that this app has posted.
                    notificationManager.cancelAll();
                    com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

    }

}
