/*
 * Foreground service that takes the recording config and a ResultReceiver from its start intent.
 * It posts a notification built from the config's channel id, title, text and icon, then sends
 * result code 0 so the caller can begin screen capture. A null intent stops the service instead.
 * onDestroy takes the service out of the foreground and removes its notification.
 */
package com.component.oxen.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.ResultReceiver;

import com.component.oxen.config.OxenConfig;
import com.google.firebase.messaging.l_2;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class OxenCaptureService extends Service {

    /**
     * Set from each start intent; the latest start replaces the earlier receiver.
     */
    public ResultReceiver resultReceiver;
    public OxenConfig config;

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        stopForeground(true);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        // A null intent, as on a sticky restart, stops the service without posting a notification.
        if (null == intent) {
            stopSelf();
        } else {
            config = intent.getParcelableExtra("content");
            resultReceiver = intent.getParcelableExtra("service-result");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                l_2.q(this, buildNotification());
            } else {
                // Below Q the notification is shown through startForeground under id 1.
                startForeground(1, buildNotification());
            }
            if (null != resultReceiver) {
                // Code 0 is the value OxenRecord waits for before it calls captureSetup.
                resultReceiver.send(0, null);
            }
        }
        // The default return value asks the system to restart the service, which delivers a null
        // intent.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Throws NullPointerException when no config arrived, for example when the intent lacked the
     * "content" extra.
     */
    public final Notification buildNotification() {
        if (null == config) {
            throw new NullPointerException("capture screen notification config must not null");
        } else {
            NotificationChannel channel = new NotificationChannel(config.channelId, config.title, NotificationManager.IMPORTANCE_HIGH);
            NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Creating a channel whose id already exists does not throw, so this can run on every
            // start.
            nm.createNotificationChannel(channel);
            Notification.Builder builder = new Notification.Builder(this, config.channelId);
            builder.setSmallIcon(config.icon);
            builder.setContentTitle(config.title);
            builder.setContentText(config.content);
            return builder.build();
        }
    }
}
