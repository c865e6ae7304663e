/*
 * Load callback that supplies the large icon for a group notification. Each outcome runs through
 * MainThreadHandler.runOnMainThread and sets the icon on the captured group builder. It then
 * builds the notification with NotificationHelper.buildNotificationWithDelete and the broadcast
 * intent. The notification is passed to NotificationHelper.notifyAndTrack with the letter type and
 * the user's nickname and status code. A loaded bitmap is used as it is; a null bitmap or a failed
 * load falls back to the default_group_avatar_rect drawable, so a notification is posted on every
 * outcome.
 */
package com.app.notification;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

import com.app.common.resource.BitmapUtils;
import com.app.common.run.MainThreadHandler;
import com.app.letter.data.UserInfo;
import com.app.live.uicommon.R$drawable;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadDiskFileCallback;

import java.io.File;

class NotificationCommon$5 implements ImageUtils$LoadDiskFileCallback {
    final Intent val$broadCastIntent;
    final Context val$ctx;
    final NotificationCompat.Builder val$finalGroupBuilder;
    final int val$letterType;
    final NotifiShowManager$NotiCommInfo val$notiCommInfo;
    final UserInfo val$userInfo;

    public NotificationCommon$5(NotificationCompat.Builder builder, NotifiShowManager$NotiCommInfo notiCommInfo, Intent broadCastIntent, Context ctx, int letterType, UserInfo userInfo) {
        val$finalGroupBuilder = builder;
        val$notiCommInfo = notiCommInfo;
        val$broadCastIntent = broadCastIntent;
        val$ctx = ctx;
        val$letterType = letterType;
        val$userInfo = userInfo;
    }

    @Override
    public void onLoadingComplete(String str, final Bitmap loadedBitmap, File file) {
        // Only null is checked here, so a bitmap with zero width or height is still used as the
        // icon.
        if (loadedBitmap != null) {
            MainThreadHandler.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    val$finalGroupBuilder.setLargeIcon(loadedBitmap);
                    Notification n = NotificationHelper.buildNotificationWithDelete(val$finalGroupBuilder, val$notiCommInfo, val$broadCastIntent);
                    // userInfo is read in every branch, so it must not be null.
                    NotificationHelper.notifyAndTrack(val$ctx, n, val$notiCommInfo, val$letterType, val$userInfo.nickname, val$userInfo.statusCode);
                }
            });
        } else {
            MainThreadHandler.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // The fallback avatar is decoded again each time it is needed.
                    Bitmap bitmap = BitmapUtils.decodeResource(R$drawable.default_group_avatar_rect, null, true);
                    val$finalGroupBuilder.setLargeIcon(bitmap);
                    Notification n = NotificationHelper.buildNotificationWithDelete(val$finalGroupBuilder, val$notiCommInfo, val$broadCastIntent);
                    NotificationHelper.notifyAndTrack(val$ctx, n, val$notiCommInfo, val$letterType, val$userInfo.nickname, val$userInfo.statusCode);
                }
            });
        }
    }

    @Override
    public void onLoadingFailed(String str, ExceptionHolder exception) {
        // A failed load posts with the default group avatar and reports nothing.
        MainThreadHandler.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = BitmapUtils.decodeResource(R$drawable.default_group_avatar_rect, null, true);
                val$finalGroupBuilder.setLargeIcon(bitmap);
                Notification n = NotificationHelper.buildNotificationWithDelete(val$finalGroupBuilder, val$notiCommInfo, val$broadCastIntent);
                NotificationHelper.notifyAndTrack(val$ctx, n, val$notiCommInfo, val$letterType, val$userInfo.nickname, val$userInfo.statusCode);
            }
        });
    }
}
