/*
 * Bound service that moves itself into the foreground with a low-importance notification when
 * bound, and hands itself out through a local binder. The manager uses the binder to check whether
 * going foreground failed with a SecurityException before it requests a projection. The service
 * leaves the foreground when unbound.
 */
package im.zego.internal.screencapture;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import com.app.live.StringDecryptor;
import com.google.firebase.messaging.l_2;

@TargetApi(21)
public class ZegoScreenCaptureService extends Service {

    /**
     * Set when the foreground start throws, and never reset for the life of this service object.
     */
    private boolean occurSecurityException = false;

    private void createNotificationChannel() {
        Notification.Builder builder = new Notification.Builder(this.getApplicationContext());
        Notification notification = null;

        // 建立 NotificationChannel
        builder.setChannelId(StringDecryptor.decrypt("", ""));
        NotificationManager manager = (NotificationManager) this.getSystemService(StringDecryptor.decrypt("", ""));
        int importance = NotificationManager.IMPORTANCE_LOW;
        NotificationChannel channel = new NotificationChannel(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""), importance);
        manager.createNotificationChannel(channel);

        // 建立通知
        notification = builder.build();
        notification.defaults = Notification.DEFAULT_SOUND;

        // On API 29 and above the foreground start goes through l_2.s; below that, startForeground
        // runs directly with id 110. Both catch SecurityException so binding still completes and
        // the failure is reported through the flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                l_2.s(this, notification);
            } catch (SecurityException ex) {
                ex.printStackTrace();
                occurSecurityException = true;
            }
        } else {
            try {
                startForeground(110, notification);
            } catch (SecurityException ex) {
                ex.printStackTrace();
                occurSecurityException = true;
            }
        }
    }

    public boolean occurSecurityException() {
        return occurSecurityException;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Runs before the binder is returned, so the flag is already settled when
        // onServiceConnected reads it.
        createNotificationChannel();
        return new ZegoScreenCaptureLocalBinder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Passing true also removes the notification.
        stopForeground(true);
        return super.onUnbind(intent);
    }

    public class ZegoScreenCaptureLocalBinder extends Binder {
        public ZegoScreenCaptureService getService() {
            return ZegoScreenCaptureService.this;
        }
    }
}
