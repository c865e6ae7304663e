/*
 * Image-load callback for the right-hand image of a check-in notification. Each outcome switches
 * to the main thread, sets slot 1 of the shared result array, and then either puts a copy of the
 * bitmap from toRoundedBitmap into right_img or hides right_img. It calls showNotification only
 * when slot 0, set by the large-image callback, is also true.
 */
package com.app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RemoteViews;

import com.app.common.run.MainThreadHandler;
import com.app.live.uicommon.R$id;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.app.notification.NotificationHelper;
import com.app.user.checkin.presenter.info.CheckInInfo;

class NotificationsUtils$2 implements ImageUtils$LoadImageCallback {
    final Context val$context;
    final RemoteViews val$remoteViews;
    /**
     * Completion flags: index 0 for the large image, index 1 for this image.
     */
    final boolean[] val$result;

    public NotificationsUtils$2(boolean[] zArr, RemoteViews remoteViews, Context context, CheckInInfo checkInInfo) {
        this.val$result = zArr;
        this.val$remoteViews = remoteViews;
        this.val$context = context;
        this.val$imageInfo = checkInInfo;
    }

    /**
     * Supplies the dayCount passed to showNotification.
     */
    private final CheckInInfo val$imageInfo;

    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // A null bitmap is handled like a failure, and the view is hidden rather than left blank.
        if (loadedImage != null) {
            MainThreadHandler.runOnMainThread(new Runnable() {
                public void run() {
                    NotificationsUtils$2.this.val$result[1] = true;
                    NotificationsUtils$2.this.val$remoteViews.setImageViewBitmap(R$id.right_img, NotificationHelper.toRoundedBitmap(loadedImage));
                    // Example: if this load ends first, slot 0 is still false, so nothing is shown
                    // here and showing is left to the large-image callback when it runs.
                    if (NotificationsUtils$2.this.val$result[0] && NotificationsUtils$2.this.val$result[1]) {
                        NotificationsUtils.showNotification(NotificationsUtils$2.this.val$context, NotificationsUtils$2.this.val$remoteViews, NotificationsUtils$2.this.val$imageInfo.dayCount);
                    }
                }
            });
        } else {
            MainThreadHandler.runOnMainThread(new Runnable() {
                public void run() {
                    NotificationsUtils$2.this.val$result[1] = true;
                    // GONE also removes the view's space from the notification layout.
                    NotificationsUtils$2.this.val$remoteViews.setViewVisibility(R$id.right_img, View.GONE);
                    if (NotificationsUtils$2.this.val$result[0] && NotificationsUtils$2.this.val$result[1]) {
                        NotificationsUtils.showNotification(NotificationsUtils$2.this.val$context, NotificationsUtils$2.this.val$remoteViews, NotificationsUtils$2.this.val$imageInfo.dayCount);
                    }
                }
            });
        }
    }

    /**
     * A failure follows the same path as a null bitmap: slot 1 is set and right_img is hidden.
     */
    public void onLoadingFailed(String imageUri, View view, ExceptionHolder failReason) {
        MainThreadHandler.runOnMainThread(new Runnable() {
            public void run() {
                NotificationsUtils$2.this.val$result[1] = true;
                NotificationsUtils$2.this.val$remoteViews.setViewVisibility(R$id.right_img, View.GONE);
                if (NotificationsUtils$2.this.val$result[0] && NotificationsUtils$2.this.val$result[1]) {
                    NotificationsUtils.showNotification(NotificationsUtils$2.this.val$context, NotificationsUtils$2.this.val$remoteViews, NotificationsUtils$2.this.val$imageInfo.dayCount);
                }
            }
        });
    }
}
