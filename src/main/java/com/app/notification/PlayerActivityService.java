/*
 * A foreground service that, while started, keeps up a notification naming the watched host that
 * opens LiveVideoPlayerActivity when tapped. A ResultReceiver passed in the start intent hears
 * code 2 once the service is in the foreground and code 1 when it is destroyed. Each start command
 * rebuilds the notification and posts it again under id 1, replacing the previous one.
 */
package com.app.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.ResultReceiver;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.cmcm.live.R;

import compat.PendingFlags;
import resources.ResourceHelper;
import textcheck.TextChecks;

public class PlayerActivityService extends Service {

    public ResultReceiver resultReceiver;
    public String hostName;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is refused; the service runs only through start commands.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // A null intent leaves resultReceiver and hostName as they are; a blank host name falls
        // back to the default string resource.
        if (intent != null) {
            resultReceiver = intent.getParcelableExtra("callback");

            hostName = intent.getStringExtra("intent_host_name");
            if (TextChecks.isBlank(hostName)) {
                hostName = ResourceHelper.getInstance().getString(R.string.live_watch_live_notification_name_def);
            }
        }

        String channelId = NotiShowConfig.getDeliveryMode(9);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);

        String title = ResourceHelper.getInstance().getString(R.string.app_name);
        String content = ResourceHelper.getInstance().getString(R.string.live_watch_live_notification, hostName);

        builder.setContentTitle(title)
                .setContentText(content);
        builder.setSmallIcon(R.drawable.notification_logo);

        Intent intentOfPlayer = new Intent(this, LiveVideoPlayerActivity.class);

        // FLAG_UPDATE_CURRENT refreshes an existing matching PendingIntent; FLAG_IMMUTABLE,
        // available from API 23, is added there because newer Android versions require a
        // mutability flag.
        int flag = PendingIntent.FLAG_UPDATE_CURRENT;
        int l = PendingFlags.defaultFlags;
        if (Build.VERSION.SDK_INT >= 23) {
            flag = flag | PendingIntent.FLAG_IMMUTABLE;
        }

        PendingIntent pendingResult = PendingIntent.getActivity(this, 0, intentOfPlayer, flag);
        builder.setContentIntent(pendingResult);
        Notification notification = builder.build();
        startForeground(1, notification);

        // Code 2 is sent only after startForeground, so the receiver hears it once the
        // notification is up.
        if (resultReceiver != null) {
            resultReceiver.send(2, null);
        }

        return super.onStartCommand(intent, flags, startId);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (resultReceiver != null) {
            resultReceiver.send(1, null);
        }
    }
}
