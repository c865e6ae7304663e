package com.cmcm.notification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.app.BloodEyeApplication;
import com.app.notification.NotiConfigHelper;
import com.app.user.account.AccountManager2;
import com.cmcm.live.R;
import com.torrovex.push.fcmpush.report.FcmPushReport;

/**
 * The app's own local notifications and the report of what the user did with a push. A tap on a local
 * notification opens NotificationLocalAct, which reads the extras named here; the guide to follow
 * (GuideFollowService, notify type 3) is shown as the guide-follow type that the screen counts.
 */
public final class NotificationCommon {
    public static final String EXTRA_NOTIFICATION_TYPE = "notification_common_type";
    public static final String EXTRA_TEXT = "notification_common_text";
    public static final String EXTRA_CHAT_TYPE = "notification_common_chat_type";
    public static final String EXTRA_NOTIFY_TYPE = "notification_common_notify_type";
    public static final String EXTRA_ACCOUNT_INFO = "notification_common_account";
    /** The local notify type of the guide to follow. */
    public static final int NOTIFY_GUIDE_FOLLOW = 3;
    public static final String TYPE_GUIDE_FOLLOW = "guide_follow_type";

    private NotificationCommon() {
    }

    /** Shows a local notification of the notify type; a tap opens NotificationLocalAct with it. */
    public static void showNotification(int notifyType, String title, String content) {
        Context context = BloodEyeApplication.getAppContext();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, NotificationLocalAct.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_NOTIFY_TYPE, notifyType);
        intent.putExtra(EXTRA_TEXT, content);
        if (notifyType == NOTIFY_GUIDE_FOLLOW) {
            intent.putExtra(EXTRA_NOTIFICATION_TYPE, TYPE_GUIDE_FOLLOW);
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notifyType, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NotiConfigHelper.getChannelId(notifyType));
        builder.setContentTitle(title);
        builder.setContentText(content);
        builder.setSmallIcon(R.drawable.notification_logo);
        builder.setAutoCancel(true);
        builder.setWhen(System.currentTimeMillis());
        builder.setContentIntent(pendingIntent);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.notify(notifyType, builder.build());
        }
    }

    /** Reports what the signed-in user did with a push (3: cleared it) to the push report. */
    public static void reportPushAction(String pushId, int action) {
        if (TextUtils.isEmpty(pushId)) {
            return;
        }
        FcmPushReport.getInstance().reportPushAction(action, AccountManager2.getInstance().getUserId(), "", pushId);
    }
}
