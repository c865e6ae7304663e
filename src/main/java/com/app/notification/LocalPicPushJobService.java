/*
 * Shows the local picture push notification when a queued intent carries JOB_ACTION, after gating
 * on app state. Nothing happens if the age-block dialog is flagged or the verify-phone pref is
 * set. Logged-in users only get the alarm cancelled. Logged-out users have the alarm cancelled
 * once the stored push count reaches 3, and a notification is then built from the helper's param.
 * Work arrives from LocalPicPushReceiver, which enqueues an intent carrying this action.
 */
package com.app.notification;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.FixedJobIntentService;
import androidx.core.app.NotificationCompat;

import app.AppContext;

import com.app.KeyedValueHelpers;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R$drawable;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.AccountManager2;

import java.util.Objects;

public class LocalPicPushJobService extends FixedJobIntentService {
    /**
     * Action that LocalPicPushReceiver sets on the intents it enqueues; intents with any other
     * action are ignored.
     */
    public static final String JOB_ACTION = StringDecoder.decode(StringDecryptor.decrypt("",
            ""), StringDecryptor.decrypt("", ""));

    @Override
    public final void onHandleWork(Intent intent) {
        StringDecoder.decode(KeyedValueHelpers.build("", "",
                StringDecryptor.decrypt("", ""),
                "",
                ""), StringDecryptor.decrypt("", ""));
        Objects.toString(intent);
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        if (intent != null) {
            String action = intent.getAction();
            if (TextUtils.equals(JOB_ACTION, action)) {
                // Fetched before the gating checks but only used for buildNotifyParam in the
                // logged-out branch.
                LocalPicPushHelper instance = LocalPicPushHelper.getInstance();
                StringDecoder.decode(KeyedValueHelpers.build("", "",
                        StringDecryptor.decrypt("", ""),
                        "",
                        ""), StringDecryptor.decrypt("", ""));
                CrashPrefs prefs = CrashPrefs.getInstance(AppContext.application);
                String verifyPhoneShownKey = CrashPrefs.VERIFY_PHONE_SHOWN;
                prefs.getBoolean(verifyPhoneShownKey, false);
                // Proceeds only when the age-block dialog is not flagged and the verify-phone pref
                // is false, which it is by default when unset.
                if (!AppContext.commonInfo.isShowBlockAgeDialog() && !CrashPrefs.getInstance(AppContext.application).getBoolean(verifyPhoneShownKey, false)
                        && !AppContext.commonInfo.isShowBlockAgeDialog()) {
                    // Logged-in users never receive this push, so the alarm is cancelled and
                    // nothing is shown.
                    if (AccountManager2.instance.isLoggedIn()) {
                        LocalPicPushHelper.cancelAlarm();
                    } else {
                        // Once the push limit is reached the alarm is cancelled, the current push is still shown
                        if (CrashPrefs.getInstance(AppContext.application).getInt(0, CrashPrefs.LOCAL_PIC_PUSH_COUNT) >= 3) {
                            LocalPicPushHelper.cancelAlarm();
                        }
                        // A null param means there is no content to show, so no notification is
                        // built.
                        NotificationCommon$NotifyCommonParam param = instance.buildNotifyParam();
                        if (param != null) {
                            String tag = NotificationHelper.TAG;
                            Application application = AppContext.application;
                            int notificationId = param.notificationId;
                            Intent clickIntent = new Intent();
                            // The id and type 6 travel in the click intent so the click handler
                            // can tell which notification was tapped.
                            clickIntent.putExtra(NotificationHelper.KEY_NOTIFICATION_ID, notificationId);
                            clickIntent.putExtra(NotificationHelper.KEY_TYPE, 6);
                            // The channel is chosen by the same type 6 used for the click extras
                            // and styled content.
                            String channelId = NotiConfigHelper.getChannelId(6);
                            NotificationCompat.Builder builder = new NotificationCompat.Builder(application, channelId);
                            builder.setContentIntent(NotificationHelper.createClickPendingIntent(notificationId, application, clickIntent));
                            // A value of 1 is NotificationCompat.DEFAULT_SOUND, so only the
                            // default sound is applied.
                            builder.setDefaults(1);
                            builder.setSmallIcon(R$drawable.notification_logo);
                            builder.setAutoCancel(true);
                            builder.setWhen(System.currentTimeMillis());
                            // Title, text and style come from param, formatted for type 6.
                            NotificationHelper.setupStyledContent(application, builder, param, 6);
                        }
                    }
                }
            }
        }
    }
}
