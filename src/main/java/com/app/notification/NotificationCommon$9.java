/*
 * Load callback for a notification that waits on a single expanded image. Once a non-null bitmap
 * arrives, it is placed in image_expand on the expanded remote view. The notification is then
 * shown right away with NotificationHelper.showNotification under the captured id. A null bitmap
 * or a failed load does nothing, so the notification is not shown.
 */
package com.app.notification;

import android.app.Notification;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.app.live.uicommon.R$id;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadDiskFileCallback;

import java.io.File;

class NotificationCommon$9 implements ImageUtils$LoadDiskFileCallback {
    final RemoteViews val$expandedView;
    final Notification val$notification;
    final int val$notificationId;
    final NotificationCommon$NotifyCommonParam val$param;

    public NotificationCommon$9(RemoteViews remoteViews, int i, Notification notification, NotificationCommon$NotifyCommonParam notificationCommon$NotifyCommonParam) {
        val$expandedView = remoteViews;
        val$notificationId = i;
        val$notification = notification;
        val$param = notificationCommon$NotifyCommonParam;
    }

    @Override
    public void onLoadingComplete(String str, Bitmap loadedImage, File cacheFile) {
        if (loadedImage != null) {
            val$expandedView.setImageViewBitmap(R$id.image_expand, loadedImage);
            NotificationHelper.showNotification(val$notificationId, val$notification);
        }
    }

    @Override
    public void onLoadingFailed(String str, ExceptionHolder exception) {
    }
}
