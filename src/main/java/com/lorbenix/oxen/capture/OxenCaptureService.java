/*
 * Runs a foreground service that shows a notification built from an OxenConfig passed in the start
 * intent, and reports back through a ResultReceiver once foreground mode is entered. The starter
 * puts the config under "content" and the receiver under "service-result". A restart with a null
 * intent stops the service instead.
 */
package com.lorbenix.oxen.capture;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.ResultReceiver;

import androidx.annotation.Nullable;

import com.lorbenix.oxen.config.OxenConfig;

import java.util.Objects;

public class OxenCaptureService extends Service {
    /**
     * Both fields are overwritten on every non-null start intent, so the latest start wins.
     */
    public OxenConfig config;
    public ResultReceiver resultReceiver;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing true also removes the ongoing notification.
        stopForeground(true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        boolean foregroundStarted = false;
        if (intent != null) {
            config = intent.getParcelableExtra("content");
            resultReceiver = intent.getParcelableExtra("service-result");
            foregroundStarted = true;
        }

        if (foregroundStarted) {
            Notification.Builder builder;
            // Throws if the intent carried no "content" extra, before any notification work is
            // done.
            Objects.requireNonNull(config, "capture screen notification config must not null");
            // Notification channels exist only from API 26; there the config's channel id and
            // title name the channel, while older releases build without one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(config.channelId, config.title, NotificationManager.IMPORTANCE_HIGH);
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.createNotificationChannel(channel);
                builder = new Notification.Builder(this, config.channelId);
            } else {
                builder = new Notification.Builder(this);
            }

            builder.setSmallIcon(config.iconResId);
            builder.setContentTitle(config.title);
            builder.setContentText(config.contentText);
            startForeground(1, builder.build());
            // 返回服务启动结果
            if (resultReceiver != null) {
                // Result code 0 with no bundle tells the starter that foreground mode is in place.
                resultReceiver.send(0, null);
            }
        } else {
            stopSelf();
        }

        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes this a start-only service that offers no binding interface.
        return null;
    }
}
