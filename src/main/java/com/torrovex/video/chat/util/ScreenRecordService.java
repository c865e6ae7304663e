/*
 * Foreground service that reports its lifecycle to a ResultReceiver supplied by the caller.
 * onCreate starts it in the foreground with a notification and publishes the instance and a
 * main-thread Handler in static fields. onStartCommand takes the receiver from the intent and
 * sends code 1, delayed by 100 ms when a handler exists. onDestroy sends code 2 and clears the
 * receiver, the handler and the static fields. Because onCreate runs before the first
 * onStartCommand, the delayed path is the one used.
 */
package com.torrovex.video.chat.util;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.ResultReceiver;

import androidx.core.app.NotificationCompat;

import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.notification.NotiConfigHelper;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class ScreenRecordService extends Service {
    /**
     * Static handle to the running service. It is set at the end of onCreate, cleared in
     * onDestroy, and null when no service is running.
     */
    public static ScreenRecordService instance;
    public static Handler sharedHandler;
    public static final String TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String EXTRA_RESULT_RECEIVER = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String EXTRA_RESULT_CODE = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String EXTRA_RESULT_DATA = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    /**
     * Receiver supplied by whoever started the service. It is cleared in onDestroy and in
     * unbindService.
     */
    public ResultReceiver resultReceiver;
    public Handler handler;

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        String message = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, message);
        if (intent != null) {
            // Each start intent replaces the previous receiver. An intent without the extra sets
            // it to null.
            this.resultReceiver = (ResultReceiver) intent.getParcelableExtra(EXTRA_RESULT_RECEIVER);
        }
        if (intent != null) {
            intent.getIntExtra(EXTRA_RESULT_CODE, -1);
            Intent resultData = (Intent) intent.getParcelableExtra(EXTRA_RESULT_DATA);
        }
        if (this.resultReceiver != null) {
            if (this.handler != null) {
                // Code 1 reaches the receiver on the main looper 100 ms after onStartCommand
                // returns. ScreenRecordService$1 re-checks the receiver because it may have been
                // cleared by then.
                this.handler.postDelayed(new ScreenRecordService$1(this), 100L);
            } else {
                Bundle bundle = new Bundle();
                // Fallback when no handler exists: code 1 is sent immediately on the calling
                // thread.
                this.resultReceiver.send(1, bundle);
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Binding is not supported; returning null means no IBinder is offered.
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The channel id comes from NotiConfigHelper, and the notification shows the app name as
        // both title and text.
        String channelId = NotiConfigHelper.getChannelId(9);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
        String string = ResourceManager.getInstance().getString(R$string.app_name);
        builder.setContentTitle(string);
        builder.setContentText(string);
        builder.setSmallIcon(R$drawable.notification_logo);
        Notification build = builder.build();
        if (Build.VERSION.SDK_INT >= 29) {
            // From Android 10 a screen capture service runs in the foreground as a media projection (as LMScreenRecordService does).
            startForeground(1, build, android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
        } else {
            // Before Android 10 no foreground service type is passed. The notification id 1 must
            // be non-zero, because startForeground rejects 0.
            startForeground(1, build);
        }
        // The handler is bound to the main looper, so the delayed code-1 send runs on the main
        // thread.
        this.handler = new Handler(Looper.getMainLooper());
        instance = this;
        sharedHandler = this.handler;
    }

    @Override
    public final void onDestroy() {
        String message = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, message);
        ResultReceiver resultReceiver = this.resultReceiver;
        if (resultReceiver != null) {
            // Code 2 tells the receiver the service is ending. Its bundle is null, unlike the
            // empty bundle sent with code 1.
            resultReceiver.send(2, null);
        }
        this.resultReceiver = null;
        if (this.handler != null) {
            Looper looper = this.handler.getLooper();
            // Only a non-main looper is quit. The handler from onCreate uses the main looper, so
            // this branch is skipped for it.
            if (looper != null && looper != Looper.getMainLooper()) {
                looper.quitSafely();
            }
            // Clearing the handler does not remove tasks already posted. A pending
            // ScreenRecordService$1 then finds resultReceiver null and sends nothing.
            this.handler = null;
        }
        instance = null;
        sharedHandler = null;
        super.onDestroy();
    }

    @Override
    public final void unbindService(ServiceConnection serviceConnection) {
        super.unbindService(serviceConnection);
        // After unbinding, neither a pending ScreenRecordService$1 task nor onDestroy sends
        // anything to the old receiver.
        this.resultReceiver = null;
    }
}
