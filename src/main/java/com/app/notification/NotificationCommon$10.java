/*
 * Load callback for the collapsed large image. On success it puts the bitmap into the collapsed
 * view's image_expand slot and sets the matching flag on the shared ImageLoadStatus. It posts the
 * notification only when, after that flag is set, every flag the notification's style needs is
 * true. The status object is shared with the other image callbacks of the same notification, so
 * the callback that completes the set does the posting. A failed load sets no flag here; instead
 * it reports code 17 with collapseImgUrl when a push message is attached.
 */
package com.app.notification;

import android.app.Notification;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R$id;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.classload.ImageUtils$LoadDiskFileCallback;
import com.torrovex.push.common.bean.PushMessage;
import com.torrovex.push.PushDefine;

import java.io.File;

class NotificationCommon$10 implements ImageUtils$LoadDiskFileCallback {
    final RemoteViews val$collapseViews;
    final NotificationCommon$ImageLoadStatus val$loadStatus;
    final NotificationCommon$NotifyCommonParam val$notifyCommonParam;
    final Notification val$notification;
    final int val$type;

    public NotificationCommon$10(RemoteViews collapseViews, NotificationCommon$ImageLoadStatus loadStatus,NotificationCommon$NotifyCommonParam notifyCommonParam, Notification notification, int type) {
        val$collapseViews = collapseViews;
        val$loadStatus = loadStatus;
        val$notifyCommonParam = notifyCommonParam;
        val$notification = notification;
        val$type = type;
    }

    @Override
    public void onLoadingComplete(String str, Bitmap loadedImage, File cacheFile) {
        // A null bitmap sets no flag, so this callback does not post.
        if (loadedImage != null) {
            if (val$collapseViews != null) {
                val$collapseViews.setImageViewBitmap(R$id.image_expand, loadedImage);
            }
            // The flag is set even when collapseViews is null, so a missing view does not hold
            // back posting.
            val$loadStatus.isLargeCollapseImageLoadCompleted = true;
            if (val$loadStatus.isNotificationCanShow(val$notifyCommonParam)) {
                NotificationHelper.postNotification(val$notification, val$notifyCommonParam, val$type);
            }
        }
    }

    @Override
    public void onLoadingFailed(String imageUri, ExceptionHolder exception) {
        PushMessage pushMessage = val$notifyCommonParam.pushMessage;
        if (pushMessage != null) {
            pushMessage.getExtra(PushDefine.MessageKey.KEY_PUSH_ID);
            int reportFrom = pushMessage.type;
            StringBuilder stringBuilder = new StringBuilder();
            KeyedValueHelpers.appendUiKeyed("", "", StringDecryptor.decrypt("", ""), stringBuilder);
            NotificationHelper.reportPushFailure(6, reportFrom, pushMessage, 17, stringBuilder.append(val$notifyCommonParam.collapseImgUrl).toString());
        }
    }
}
