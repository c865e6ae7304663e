/*
 * Load callback for one of two images that must both load before
 * NotificationHelper.showNotification shows the notification. It shares a two-slot boolean array
 * with a sibling callback and owns slot 0. A null or failed load leaves the slot false, so neither
 * callback shows the notification.
 */
package com.app.notification;

import android.app.Notification;
import android.graphics.Bitmap;

import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadDiskFileCallback;

import java.io.File;

class NotificationCommon$7 implements ImageUtils$LoadDiskFileCallback {
    final boolean[] val$imgStatus;
    final Notification val$notification;
    final int val$notificationId;
    final NotificationCommon$NotifyCommonParam val$param;

    public NotificationCommon$7(boolean[] zArr, int i, Notification notification, NotificationCommon$NotifyCommonParam notificationCommon$NotifyCommonParam) {
        val$imgStatus = zArr;
        val$notificationId = i;
        val$notification = notification;
        val$param = notificationCommon$NotifyCommonParam;
    }

    @Override
    public void onLoadingComplete(String str, Bitmap loadedImage, File cacheFile) {
        if (loadedImage != null) {
            // Shown only once the other image (index 1) has loaded too
            val$imgStatus[0] = true;
            if (val$imgStatus[1]) {
                NotificationHelper.showNotification(val$notificationId, val$notification);
            }
        }
    }

    @Override
    public void onLoadingFailed(String str, ExceptionHolder exception) {
    }
}
