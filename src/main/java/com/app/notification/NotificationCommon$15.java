/*
 * Load callback for the right image in the right_img slot of the expanded and collapsed remote
 * views. Each outcome is handed to MainThreadHandler.runOnMainThread and sets the right-image flag
 * on the shared ImageLoadStatus. It then posts through NotificationHelper if isNotificationCanShow
 * passes for the notification's style. A bitmap is made visible in the form returned by
 * NotificationHelper.toRoundedBitmap. A null bitmap or a failure sets the slot to GONE, so posting
 * is not held back.
 */
package com.app.notification;

import android.app.Notification;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RemoteViews;

import com.app.common.run.MainThreadHandler;
import com.app.live.uicommon.R$id;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadDiskFileCallback;

import java.io.File;

class NotificationCommon$15 implements ImageUtils$LoadDiskFileCallback {
    final RemoteViews val$collapseViews;
    final RemoteViews val$expandViews;
    final NotificationCommon$ImageLoadStatus val$loadStatus;
    final NotificationCommon$NotifyCommonParam val$notifyCommonParam;
    final Notification val$notification;
    final int val$type;

    /**
     * The expanded view comes first and the collapsed view second. A null view is skipped in every
     * branch.
     */
    public NotificationCommon$15(RemoteViews remoteViews, RemoteViews remoteViews2, NotificationCommon$ImageLoadStatus notificationCommon$ImageLoadStatus,
            NotificationCommon$NotifyCommonParam notificationCommon$NotifyCommonParam, Notification notification, int i) {
        val$expandViews = remoteViews;
        val$collapseViews = remoteViews2;
        val$loadStatus = notificationCommon$ImageLoadStatus;
        val$notifyCommonParam = notificationCommon$NotifyCommonParam;
        val$notification = notification;
        val$type = i;
    }

    @Override
    public void onLoadingComplete(String str, final Bitmap bmp, File cacheFile) {
        if (bmp != null) {
            MainThreadHandler.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (val$expandViews != null) {
                        // Visibility is set to VISIBLE before the bitmap, so the slot shows even
                        // if the layout or an earlier call left it hidden.
                        val$expandViews.setViewVisibility(R$id.right_img, View.VISIBLE);
                        val$expandViews.setImageViewBitmap(R$id.right_img, NotificationHelper.toRoundedBitmap(bmp));
                    }
                    if (val$collapseViews != null) {
                        val$collapseViews.setViewVisibility(R$id.right_img, View.VISIBLE);
                        val$collapseViews.setImageViewBitmap(R$id.right_img, NotificationHelper.toRoundedBitmap(bmp));
                    }
                    // Styles 0, 1 and 3 need this flag together with the left image and left small
                    // icon flags. For example, if both left flags are already true, this call
                    // posts the notification.
                    val$loadStatus.isRightImageLoadCompleted = true;
                    if (val$loadStatus.isNotificationCanShow(val$notifyCommonParam)) {
                        NotificationHelper.postNotification(val$notification, val$notifyCommonParam, val$type);
                    }
                }
            });
        } else {
            // A null bitmap is handled like a failure: the slot is hidden but the flag is still
            // set.
            MainThreadHandler.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (val$expandViews != null) {
                        val$expandViews.setViewVisibility(R$id.right_img, View.GONE);
                    }
                    if (val$collapseViews != null) {
                        val$collapseViews.setViewVisibility(R$id.right_img, View.GONE);
                    }
                    val$loadStatus.isRightImageLoadCompleted = true;
                    if (val$loadStatus.isNotificationCanShow(val$notifyCommonParam)) {
                        NotificationHelper.postNotification(val$notification, val$notifyCommonParam, val$type);
                    }
                }
            });
        }
    }

    @Override
    public void onLoadingFailed(String str, ExceptionHolder exception) {
        // No failure report is sent for this image, unlike in the large-image callbacks.
        MainThreadHandler.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (val$expandViews != null) {
                    val$expandViews.setViewVisibility(R$id.right_img, View.GONE);
                }
                if (val$collapseViews != null) {
                    val$collapseViews.setViewVisibility(R$id.right_img, View.GONE);
                }
                val$loadStatus.isRightImageLoadCompleted = true;
                if (val$loadStatus.isNotificationCanShow(val$notifyCommonParam)) {
                    NotificationHelper.postNotification(val$notification, val$notifyCommonParam, val$type);
                }
            }
        });
    }
}
