/*
 * Hosts screen recording as an Android Service. onBind and onStartCommand can both promote the
 * service to the foreground with a notification, once per instance and only when the intent asks
 * for it. onBind hands out a ScreenRecordServiceImpl wired to the shared LMScreenRecordController
 * singleton. onDestroy releases that controller.
 */
package com.component.screenrecord;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public final class LMScreenRecordService extends Service {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Set only after startForeground succeeds, so an intent that does not ask for the foreground
     * leaves later intents free to do it.
     */
    public boolean foregroundStarted;

    /**
     * Takes everything it shows from intent extras: two boolean flags (either true enables it), an
     * icon resource, a channel name and a content message.
     */
    public void startForegroundFromIntent(Intent intent) {
        if (this.foregroundStarted) {
            return;
        }
        // A null intent, for example a sticky restart with no intent, leaves the service in the
        // background.
        if (null != intent) {
            boolean enable = intent.getBooleanExtra(StringDecryptor.mustDecrypt("", ""), false);
            if (!enable) {
                enable = intent.getBooleanExtra(StringDecryptor.mustDecrypt("", ""), false);
            }
            if (!enable) {
                return;
            }
            // With no icon extra the resource id is DEFAULT_VALUE, 0.
            int resId = intent.getIntExtra(StringDecryptor.mustDecrypt("", ""), DEFAULT_VALUE);
            String channelName = intent.getStringExtra(StringDecryptor.mustDecrypt("", ""));
            // TextUtils.isEmpty is true for both null and "", so a missing or empty extra takes
            // the built-in default; the same goes for the content message.
            if (TextUtils.isEmpty(channelName)) {
                channelName = StringDecryptor.mustDecrypt("", "");
            }
            String contentMessage = intent.getStringExtra(StringDecryptor.mustDecrypt("", ""));
            if (TextUtils.isEmpty(contentMessage)) {
                contentMessage = StringDecryptor.mustDecrypt("", "");
            }
            String channelId = StringDecryptor.mustDecrypt("", "");
            // One fixed channel id is used for every call, with IMPORTANCE_HIGH.
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = (NotificationManager) getSystemService(StringDecryptor.mustDecrypt("", ""));
            manager.createNotificationChannel(channel);
            Notification.Builder builder = new Notification.Builder(this, channelId);
            builder.setSmallIcon(resId);
            builder.setContentTitle(channelName);
            builder.setContentText(contentMessage);
            Notification notification = builder.build();
            // From Android Q the media projection foreground type is declared, which the platform
            // expects of a service that captures the screen; older versions use the untyped call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(1, notification, android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
            } else {
                startForeground(1, notification);
            }
            // Notification id 1 is reused for every call, so repeat calls would replace the same
            // notification.
            this.foregroundStarted = true;
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // 生命周期
    ////////////////////////////////////////////////////////////////////////////////////////////////;

    @Override
    public IBinder onBind(final Intent intent) {
        StringDecryptor.mustDecrypt("", "");
        StringDecryptor.mustDecrypt("", "");
        // Binding can start the foreground too, so a client that only binds still gets the
        // notification when the intent asks for it.
        startForegroundFromIntent(intent);
        LMScreenRecordController controller = LMScreenRecordController.getInstance();
        // The system usually calls onBind once per distinct Intent and reuses the returned binder,
        // so later clients share this object; every such object drives the same controller
        // singleton.
        ScreenRecordServiceImpl service = new ScreenRecordServiceImpl();
        service.controller = controller;
        return service;
    }

    @Override
    public void onCreate() {
        StringDecryptor.mustDecrypt("", "");
        StringDecryptor.mustDecrypt("", "");
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        LMScreenRecordController controller = LMScreenRecordController.getInstance();
        // Tears down projection, display and handler thread even if no client released them first.
        controller.release();
        StringDecryptor.mustDecrypt("", "");
        StringDecryptor.mustDecrypt("", "");
        super.onDestroy();
    }

    @Override
    public ComponentName startForegroundService(Intent service) {
        StringDecryptor.mustDecrypt("", "");
        StringDecryptor.mustDecrypt("", "");
        return super.startForegroundService(service);
    }

    @Override
    public ComponentName startService(Intent service) {
        StringDecryptor.mustDecrypt("", "");
        StringDecryptor.mustDecrypt("", "");
        return super.startService(service);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        StringDecryptor.mustDecrypt("", "");
        StringDecryptor.mustDecrypt("", "");
        return super.onUnbind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // PushAutoTrackHelper receives the start command's arguments before the service acts on
        // them.
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        StringDecryptor.mustDecrypt("", "");
        StringDecryptor.mustDecrypt("", "");
        // Repeated start commands after the first promotion return early through
        // foregroundStarted.
        startForegroundFromIntent(intent);
        return super.onStartCommand(intent, flags, startId);
    }
}
