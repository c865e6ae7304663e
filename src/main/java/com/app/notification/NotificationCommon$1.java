/*
 * Image-load callback that turns a loaded bitmap into a media-style notification. On success it
 * creates a MediaSessionCompat, attaches the session token to a MediaStyle, and sets the bitmap as
 * the builder's large icon. It then builds the notification and passes it to
 * NotificationHelper.postNotification when the gate in NotificationCommon$ImageLoadStatus allows
 * it. On a failed load it reports a push failure with code 27 and the image URL. The builder,
 * context, click intent, parameters and type all come from the creator through the constructor.
 */
package com.app.notification;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.core.app.NotificationCompat;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadDiskFileCallback;
import com.torrovex.push.common.bean.PushMessage;
import com.torrovex.push.common.receiver.NotificationClearBroadCastReceiver;
import com.torrovex.push.PushDefine;

import java.io.File;

class NotificationCommon$1 implements ImageUtils$LoadDiskFileCallback {
    final NotificationCompat.Builder val$builder;
    final Context val$ctx;
    final Intent val$valueIntent;
    final NotificationCommon$NotifyCommonParam val$notifyCommonParam;
    final int val$type;

    public NotificationCommon$1(NotificationCompat.Builder builder, Context ctx, Intent valueIntent,NotificationCommon$NotifyCommonParam notifyCommonParam, int type) {
        val$builder = builder;
        val$ctx = ctx;
        val$valueIntent = valueIntent;
        val$notifyCommonParam = notifyCommonParam;
        val$type = type;
    }

    @Override
    public void onLoadingComplete(String str, Bitmap loadedImage, File cacheFile) {
        // A new status object is made on every call, and only its relationship-chain flag is set
        // below. So isNotificationCanShow passes here only when getNotificationStyle returns 4.
        // For styles 0 to 3 the other flags stay false and nothing is posted.
        NotificationCommon$ImageLoadStatus notificationCommon$ImageLoadStatus = new NotificationCommon$ImageLoadStatus();
        int sdkInt = Build.VERSION.SDK_INT;
        androidx.media.app.NotificationCompat.MediaStyle mediaStyle = new androidx.media.app.NotificationCompat.MediaStyle();
        val$builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        // Media-button receiver for the session, resolved inside this app's own package, which is
        // read from the application context.
        ComponentName componentName = new ComponentName(val$ctx.getApplicationContext().getPackageName(), NotificationClearBroadCastReceiver.class.getName());
        try {
            MediaSessionCompat mediaSession;
            String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            // From Android 12 the media session also gets a click intent
            if (sdkInt >= 31) {
                Context context2 = val$ctx;
                mediaSession = new MediaSessionCompat(context2, tag, componentName, NotificationHelper.createClickPendingIntent(val$notifyCommonParam.notificationId, context2, val$valueIntent));
            } else {
                mediaSession = new MediaSessionCompat(val$ctx, tag, componentName, null);
            }

            mediaStyle.setMediaSession(mediaSession.getSessionToken());
        } catch (NoSuchMethodError e) {
            return;
        } catch (Exception e2) {
            e2.printStackTrace();
            com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e2);
            return;
        }

        // A null bitmap leaves the notification unposted and reports nothing.
        if (loadedImage != null) {
            // Marks the notification as an individual entry, not a group summary, before the icon
            // and media style are applied.
            val$builder.setGroupSummary(false);
            val$builder.setLargeIcon(loadedImage);
            val$builder.setStyle(mediaStyle);
            try {
                // A failure in building or posting only prints a stack trace.
                Notification build = val$builder.build();
                notificationCommon$ImageLoadStatus.isRelationShipChainImageLoadCompleted = true;
                if (notificationCommon$ImageLoadStatus.isNotificationCanShow(val$notifyCommonParam)) {
                    NotificationHelper.postNotification(build, val$notifyCommonParam, val$type);
                }
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        }
    }

    @Override
    public void onLoadingFailed(String imageUri, ExceptionHolder exception) {
        PushMessage pushMessage = val$notifyCommonParam.pushMessage;
        // Nothing is reported when the parameters carry no push message.
        if (pushMessage != null) {
            pushMessage.getExtra(PushDefine.MessageKey.KEY_PUSH_ID);
            int reportFrom = pushMessage.type;
            StringBuilder stringBuilder = new StringBuilder();
            KeyedValueHelpers.appendUiKeyed("", "", StringDecryptor.decrypt("", ""), stringBuilder);
            // The reason string is the appended prefix followed by imageUrl. Code 27 sets this
            // image apart from codes 17, 18 and 19, which the other image callbacks use.
            NotificationHelper.reportPushFailure(6, reportFrom, pushMessage, 27, stringBuilder.append(val$notifyCommonParam.imageUrl).toString());
        }
    }
}
