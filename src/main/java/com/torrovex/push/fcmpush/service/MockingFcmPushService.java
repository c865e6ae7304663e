/*
 * Plain Android Service that replays a push message handed to it in an Intent. The extra named by
 * extraMessage carries a JSON string. Gson turns it into a RemoteMessage, and a new FcmPushService
 * instance handles it through onMessageReceived on this service's thread. Binding is refused:
 * onBind returns null.
 */
package com.torrovex.push.fcmpush.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class MockingFcmPushService extends Service {
    public static final String extraMessage = StringDecoder.decode(KeyedValueHelpers.joinParts("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));

    @Override
    public final IBinder onBind(Intent intent) {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // The analytics hook runs first, so every start is tracked, even one that carries no
        // message.
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);

        StringDecoder.decode(KeyedValueHelpers.joinParts("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        // A null intent or an empty extra replays nothing; the start mode from super is still
        // returned.
        if(intent != null) {
            String messageStr = intent.getStringExtra(extraMessage);
            if(!TextUtils.isEmpty(messageStr)) {
                // Gson fills RemoteMessage's fields from the JSON. Malformed JSON throws here,
                // before any handler runs.
                RemoteMessage message = new Gson().fromJson(messageStr, RemoteMessage.class);
                // onMessageReceived uses only the static tag and static or singleton helpers, not
                // the instance's Context, so a new instance that the system never started can run
                // it.
                FcmPushService fcmPushService = new FcmPushService();
                fcmPushService.onMessageReceived(message);
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
