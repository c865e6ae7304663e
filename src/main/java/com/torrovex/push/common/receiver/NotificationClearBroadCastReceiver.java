/*
 * Reacts to a notification broadcast by reading a notification id and a topic from the intent's
 * extras. For topic 0 or 7 it rebuilds the push message with NotificationHelper and reports it
 * through reportPushFailure with code 3 and the intent's type. It then drops the notification's
 * record from NotiShowManager whenever an id was supplied.
 */
package com.torrovex.push.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.notification.NotiShowManager;
import com.app.notification.NotificationHelper;
import com.torrovex.push.common.bean.PushMessage;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.Objects;

public class NotificationClearBroadCastReceiver extends BroadcastReceiver {
    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public NotificationClearBroadCastReceiver() {
    }

    public final void onReceive(Context context, Intent intent) {
        // The analytics hook runs first for every broadcast, including one with a null intent.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        StringDecoder.decode(KeyedValueHelpers.buildKeyedString("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        Objects.toString(context);
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        Objects.toString(intent);
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        if (intent != null) {
            String params = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            // -1 marks a missing id; the removal step below is skipped for it.
            int notificationId = intent.getIntExtra(params, -1);
            String TOPIC = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            // A missing topic defaults to 0, so such intents still take the reporting branch.
            int topic = intent.getIntExtra(TOPIC, 0);
            PushMessage message;
            if (topic == 0 || topic == 7) {
                intent.getStringExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                String KEY_TYPE = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // Type defaults to 1 when the extra is missing.
                int typeStyle = intent.getIntExtra(KEY_TYPE, 1);
                message = NotificationHelper.parsePushMessage(intent);
                // With no message nothing is reported, but the record can still be removed below.
                if (message != null) {
                    NotificationHelper.reportPushFailure(3, typeStyle, message, 0, "");
                }
            }

            if (notificationId != -1) {
                // Removal is keyed by both topic and id, so the same id under another topic is
                // left alone.
                NotiShowManager.getInstance().removeNotiInfo(topic, notificationId);
            }
        }

    }
}
