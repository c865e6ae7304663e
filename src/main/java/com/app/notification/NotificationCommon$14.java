/*
 * Load callback for the left image in the large_image slot of the expanded and collapsed remote
 * views. All three outcomes go through MainThreadHandler.runOnMainThread. Each one sets the
 * left-image flag on the shared ImageLoadStatus and posts through NotificationHelper once the
 * style's gate passes. A loaded bitmap is drawn as a circle. A null bitmap or a failed load puts
 * the app launcher icon, also made circular, in its place, so the slot is never left empty and
 * never blocks posting.
 */
package com.app.notification;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.app.common.run.MainThreadHandler;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$mipmap;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadDiskFileCallback;

import java.io.File;

class NotificationCommon$14 implements ImageUtils$LoadDiskFileCallback {
    final Context val$ctx;
    final RemoteViews val$collapseViews;
    final RemoteViews val$expandViews;
    final NotificationCommon$ImageLoadStatus val$loadStatus;
    final NotificationCommon$NotifyCommonParam val$notifyCommonParam;
    final Notification val$notification;
    final int val$type;

    /**
     * The context arrives as the last argument and is used only to build the launcher fallback
     * icon.
     */
    public NotificationCommon$14(RemoteViews remoteViews, RemoteViews remoteViews2, NotificationCommon$ImageLoadStatus notificationCommon$ImageLoadStatus,
            NotificationCommon$NotifyCommonParam notificationCommon$NotifyCommonParam, Notification notification, int i, Context context) {
        val$expandViews = remoteViews;
        val$collapseViews = remoteViews2;
        val$loadStatus = notificationCommon$ImageLoadStatus;
        val$notifyCommonParam = notificationCommon$NotifyCommonParam;
        val$notification = notification;
        val$type = i;
        val$ctx = context;
    }

    @Override
    public void onLoadingComplete(String str, final Bitmap bmp, File cacheFile) {
        if (bmp != null) {
            MainThreadHandler.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (val$expandViews != null) {
                        // toCircleBitmap is called once per non-null view, so two views get two
                        // circle bitmaps from the same source.
                        val$expandViews.setImageViewBitmap(R$id.large_image, NotificationHelper.toCircleBitmap(bmp));
                    }
                    if (val$collapseViews != null) {
                        val$collapseViews.setImageViewBitmap(R$id.large_image, NotificationHelper.toCircleBitmap(bmp));
                    }
                    // Styles 0, 1 and 3 need this flag; styles 2 and 4 never read it.
                    val$loadStatus.isLeftImageLoadCompleted = true;
                    if (val$loadStatus.isNotificationCanShow(val$notifyCommonParam)) {
                        NotificationHelper.postNotification(val$notification, val$notifyCommonParam, val$type);
                    }
                }
            });
        } else {
            // A null bitmap takes the same launcher-icon fallback as a failed load.
            MainThreadHandler.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (val$expandViews != null) {
                        // The fallback icon is built from R$mipmap.ic_launcher by
                        // createLauncherCircleIcon, using the captured context.
                        val$expandViews.setImageViewBitmap(R$id.large_image, NotificationHelper.createLauncherCircleIcon(val$ctx, R$mipmap.ic_launcher));
                    }
                    if (val$collapseViews != null) {
                        val$collapseViews.setImageViewBitmap(R$id.large_image, NotificationHelper.createLauncherCircleIcon(val$ctx, R$mipmap.ic_launcher));
                    }
                    val$loadStatus.isLeftImageLoadCompleted = true;
                    if (val$loadStatus.isNotificationCanShow(val$notifyCommonParam)) {
                        NotificationHelper.postNotification(val$notification, val$notifyCommonParam, val$type);
                    }
                }
            });
        }
    }

    @Override
    public void onLoadingFailed(String imageUri, ExceptionHolder exception) {
        // A failed load reports nothing. It only swaps in the launcher icon and still sets the
        // flag.
        MainThreadHandler.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (val$expandViews != null) {
                    val$expandViews.setImageViewBitmap(R$id.large_image, NotificationHelper.createLauncherCircleIcon(val$ctx, R$mipmap.ic_launcher));
                }
                if (val$collapseViews != null) {
                    val$collapseViews.setImageViewBitmap(R$id.large_image, NotificationHelper.createLauncherCircleIcon(val$ctx, R$mipmap.ic_launcher));
                }
                val$loadStatus.isLeftImageLoadCompleted = true;
                if (val$loadStatus.isNotificationCanShow(val$notifyCommonParam)) {
                    NotificationHelper.postNotification(val$notification, val$notifyCommonParam, val$type);
                }
            }
        });
    }
}
