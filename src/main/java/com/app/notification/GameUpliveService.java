/*
 * A started, unbound foreground service. On each start it posts a notification on the channel for
 * id 9, then takes a ResultReceiver from the start intent. When the service is destroyed it sends
 * code 1 to that receiver.
 */
package com.app.notification;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.ResultReceiver;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.cmcm.live.R;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import base.app.util.context.AppContextHolder;

public class GameUpliveService extends Service {

    public ResultReceiver resultReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (resultReceiver != null) {
            // Sends result code 1 with no data. Nothing is sent if no receiver was ever read from
            // an intent.
            resultReceiver.send(1, null);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String channelId = NotiConfigHelper.getChannelId(9);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
        String title = AppContextHolder.getInstance().getString(R.string.guide_follow_noti_title);
        String content = AppContextHolder.getInstance().getString(R.string.live_game_broadcast_started);
        builder.setContentTitle(title);
        builder.setContentText(content);
        builder.setSmallIcon(R.drawable.notification_logo);
        Notification notification = builder.build();
        // Runs before the intent is checked, so the service enters the foreground even when
        // restarted with a null intent.
        startForeground(1, notification);
        if (intent != null) {
            // decode the obfuscated extra key in place
            byte[] encoded = {};
            byte[] key = {-52, -98};
            int index = 0;
            int keyIndex = 0;
            // The loop runs a fixed eight times, alternating key[0] and key[1] over the bytes.
            while (index < 8) {
                if (keyIndex >= 2) {
                    keyIndex = 0;
                }
                encoded[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            resultReceiver = intent.getParcelableExtra(new String(encoded, charset));
        }
        // Returns the default Service start mode from the superclass.
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
