/*
 * Image-load callback for the large image of a check-in notification. Each outcome (a bitmap, a
 * null bitmap or a failure) switches to the main thread, marks slot 0 of the shared result array
 * as done, and fills notifi_large_image. The slot gets either the bitmap passed through
 * toCircleBitmap or the launcher icon. It then calls showNotification with the captured context,
 * RemoteViews and the check-in day count. Slot 1 is the flag NotificationsUtils$2 sets for the
 * right-hand image.
 */
package com.app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RemoteViews;

import com.app.common.run.MainThreadHandler;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$mipmap;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadImageCallback;
import com.app.notification.NotificationHelper;
import com.app.user.checkin.presenter.info.CheckInConfig;
import com.app.user.checkin.presenter.info.CheckInInfo;

class NotificationsUtils$1 implements ImageUtils$LoadImageCallback {
    final Context val$context;
    /**
     * Check-in configuration. Only its level is read, to pick the branch that shows the
     * notification.
     */
    final CheckInConfig val$inCmsInfo;
    final RemoteViews val$remoteViews;
    /**
     * Two completion flags: index 0 for the large image handled here, index 1 for the right-hand
     * image.
     */
    final boolean[] val$result;

    public NotificationsUtils$1(boolean[] zArr, RemoteViews remoteViews, CheckInConfig checkInConfig, Context context, CheckInInfo checkInInfo) {
        this.val$result = zArr;
        this.val$remoteViews = remoteViews;
        this.val$inCmsInfo = checkInConfig;
        this.val$context = context;
        this.val$imageInfo = checkInInfo;
    }

    /**
     * Check-in data whose dayCount is passed to each showNotification call.
     */
    private final CheckInInfo val$imageInfo;

    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // A completed load can still deliver a null bitmap. That case takes the same launcher-icon
        // fallback as a failure.
        if (loadedImage != null) {
            // Posting to the main thread keeps the flag writes, the RemoteViews changes and the
            // notification call on one thread.
            MainThreadHandler.runOnMainThread(new Runnable() {
                public void run() {
                    NotificationsUtils$1.this.val$result[0] = true;
                    NotificationsUtils$1.this.val$remoteViews.setImageViewBitmap(R$id.notifi_large_image, NotificationHelper.toCircleBitmap(loadedImage));
                    // Slot 0 is set just before this check, so at level 2 the both-flags test
                    // depends only on whether slot 1 is already true.
                    if (NotificationsUtils$1.this.val$inCmsInfo.level != 2) {
                        NotificationsUtils.showNotification(NotificationsUtils$1.this.val$context, NotificationsUtils$1.this.val$remoteViews, NotificationsUtils$1.this.val$imageInfo.dayCount);
                    } else if (NotificationsUtils$1.this.val$result[0] && NotificationsUtils$1.this.val$result[1]) {
                        NotificationsUtils.showNotification(NotificationsUtils$1.this.val$context, NotificationsUtils$1.this.val$remoteViews, NotificationsUtils$1.this.val$imageInfo.dayCount);
                    } else {
                        NotificationsUtils.showNotification(NotificationsUtils$1.this.val$context, NotificationsUtils$1.this.val$remoteViews, NotificationsUtils$1.this.val$imageInfo.dayCount);
                    }
                }
            });
        } else {
            MainThreadHandler.runOnMainThread(new Runnable() {
                public void run() {
                    NotificationsUtils$1.this.val$result[0] = true;
                    // The launcher icon replaces the missing bitmap, so the large-image slot is
                    // never left empty.
                    NotificationsUtils$1.this.val$remoteViews.setImageViewResource(R$id.notifi_large_image, R$mipmap.ic_launcher);
                    if (NotificationsUtils$1.this.val$inCmsInfo.level != 2) {
                        NotificationsUtils.showNotification(NotificationsUtils$1.this.val$context, NotificationsUtils$1.this.val$remoteViews, NotificationsUtils$1.this.val$imageInfo.dayCount);
                    } else if (NotificationsUtils$1.this.val$result[0] && NotificationsUtils$1.this.val$result[1]) {
                        NotificationsUtils.showNotification(NotificationsUtils$1.this.val$context, NotificationsUtils$1.this.val$remoteViews, NotificationsUtils$1.this.val$imageInfo.dayCount);
                    } else {
                        NotificationsUtils.showNotification(NotificationsUtils$1.this.val$context, NotificationsUtils$1.this.val$remoteViews, NotificationsUtils$1.this.val$imageInfo.dayCount);
                    }
                }
            });
        }
    }

    /**
     * A failure takes the same fallback path as a null bitmap: slot 0 is set, the launcher icon is
     * used, and showNotification is called.
     */
    public void onLoadingFailed(String imageUri, View view, ExceptionHolder holder) {
        MainThreadHandler.runOnMainThread(new Runnable() {
            public void run() {
                NotificationsUtils$1.this.val$result[0] = true;
                NotificationsUtils$1.this.val$remoteViews.setImageViewResource(R$id.notifi_large_image, R$mipmap.ic_launcher);
                if (NotificationsUtils$1.this.val$inCmsInfo.level != 2) {
                    NotificationsUtils.showNotification(NotificationsUtils$1.this.val$context, NotificationsUtils$1.this.val$remoteViews, NotificationsUtils$1.this.val$imageInfo.dayCount);
                } else if (NotificationsUtils$1.this.val$result[0] && NotificationsUtils$1.this.val$result[1]) {
                    NotificationsUtils.showNotification(NotificationsUtils$1.this.val$context, NotificationsUtils$1.this.val$remoteViews, NotificationsUtils$1.this.val$imageInfo.dayCount);
                } else {
                    NotificationsUtils.showNotification(NotificationsUtils$1.this.val$context, NotificationsUtils$1.this.val$remoteViews, NotificationsUtils$1.this.val$imageInfo.dayCount);
                }
            }
        });
    }
}
