/*
 * Handles a notification tap by taking a launch Intent stored in the broadcast's extras, pointing
 * it at LMLaunchActivity and starting it from the receiver's context. Any exception on that path
 * is caught and logged, so a bad extra or missing SDK listener ends in a log line instead of a
 * crash.
 */
package com.torrovex.push.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.live.activity.LMLaunchActivity;
import com.app.live.uicommon.StringDecoder;
import com.app.livesdk.LiveSdkManager;
import com.ralviria.recordlib.service.util.LogHelper;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class NotificationClickBroadcastReceiver extends BroadcastReceiver {
    public NotificationClickBroadcastReceiver() {
    }

    public static final String logTag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Extras key under which the launch Intent is stored as a Parcelable.
     */
    public static final String intentKey = StringDecoder.decode(KeyedValueHelpers.buildKeyedString("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public final void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        //启动了我们的activity
        if (null != intent) {
            try {
                Bundle extras = intent.getExtras();
                if (null != extras) {
                    // Without this extra nothing is started.
                    Intent startIntent = (Intent) extras.getParcelable(intentKey);
                    if (null != startIntent) {
                        // Calling getClass on a null listener throws; the catch below then logs
                        // and no activity starts.
                        LiveSdkManager.getInstance().listener.getClass();
                        // Overrides whatever component the stored intent named, so every tap opens
                        // the launch activity.
                        startIntent.setClass(context, LMLaunchActivity.class);
                        // 0x14000000 is FLAG_ACTIVITY_NEW_TASK (0x10000000) plus
                        // FLAG_ACTIVITY_CLEAR_TOP (0x04000000). NEW_TASK is needed to start an
                        // activity from a receiver context, and setFlags replaces any flags the
                        // stored intent carried.
                        startIntent.setFlags(0x14000000);
                        context.startActivity(startIntent);
                    }
                }
            } catch (Exception e) {
                LogHelper.logInfo(logTag, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
        }

        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

}
