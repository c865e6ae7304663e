/*
 * Decides, for each broadcast whose action matches the check-in key, whether to post a daily
 * check-in reminder notification. onReceive reads a remote-config list of day numbers and, when an
 * activity status flag is zero, asks CheckInPresenter for check-in data asynchronously. The
 * callback either builds a custom notification for a user who has not signed and whose next day
 * count is in the list, or passes a CheckInInfo result to NotificationsUtils. A tap on the custom
 * notification goes to NotificationClickBroadcastReceiver, which carries an inner launch intent,
 * and once the notification is built a preference value is written and flushed.
 */
package com.app.user.checkin.presenter.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.common.util.FileUtils;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.cloudconfig.CloudConfigStrings;
import com.app.notification.NotiConfigHelper;
import com.app.notification.NotificationHelper;
import com.app.user.account.AccountManager2;
import com.app.user.checkin.presenter.CheckInPresenter;
import com.app.user.checkin.presenter.bo.StatusBO;
import com.app.user.checkin.presenter.info.CheckInInfo;
import com.app.util.NotificationsUtils;
import com.app.util.base.DualTracerImpl;
import com.torrovex.push.common.receiver.NotificationClickBroadcastReceiver;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.camera.state.CameraStateMachine;
import app.checkin.CheckInKeys;
import app.AppGlobals;
import app.config.remote.RemoteConfig;
import com.app.TextAppender;

import java.util.ArrayList;

/**
 * Holds no fields, so each broadcast is handled on its own, and any state is carried into the
 * callback only through final locals.
 */
public class CheckInReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Reports the broadcast to analytics push tracking before any filtering, so broadcasts
        // with any action are counted.
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        com.ralviria.recordlib.service.util.RecordLog.logTagged(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // Resets the camera state machine singleton on every broadcast, including ones this
        // receiver then ignores.
        CameraStateMachine.getInstance().reset();
        // Only the check-in action goes further; any other action ends here after the reset above.
        if (intent.getAction().equals(CheckInKeys.keyName)) {
            com.ralviria.recordlib.service.util.RecordLog.logTagged(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            RemoteConfig.getInt(1, CloudConfigStrings.checkInSection, CloudConfigStrings.checkInConfigKey);
            // The configured value packs the reminder day numbers into one string, with
            // CheckInKeys.keyValue used when the key is absent.
            String checkinCloudConfig = RemoteConfig.getString(CloudConfigStrings.checkInSection, CloudConfigStrings.notificationDaysKey, CheckInKeys.keyValue);
            // Declared final so the anonymous callback can still read the tokens after onReceive
            // has returned.
            final ArrayList arrayList = new ArrayList();
            // An empty config leaves the list empty, so the day match below never succeeds and no
            // custom notification is posted.
            if (!TextUtils.isEmpty(checkinCloudConfig)) {
                String[] strArr = checkinCloudConfig.split(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                for (String add : strArr) {
                    arrayList.add(add);
                }
            }
            StringDecoder.decode(KeyedValueHelpers.getActivePackageName("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
            // A nonzero status number at index 2 skips the request and falls through to the end of
            // the method.
            if (AppGlobals.commonInfo.getActStatusNumber(2) == 0) {
                com.ralviria.recordlib.service.util.RecordLog.logTagged(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // The request is asynchronous, so onResult can run after this receiver has already
                // returned.
                CheckInPresenter.getInstance().requestCheckInInfo(new ResultCallback() {
                    @Override
                    public void onResult(int taskId, Object msg) {
                        com.ralviria.recordlib.service.util.RecordLog.logTagged(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), BeamDataUtils.append(taskId, "", "", StringDecryptor.decrypt("", ""), new StringBuilder()));
                        // Only task id 1 is handled; any other id is just logged above.
                        if (taskId == 1) {
                            if (msg != null && (msg instanceof StatusBO)) {
                                StatusBO bo = (StatusBO) msg;
                                // Only an unsigned status, a flag of 0, can lead to a reminder;
                                // any other value posts nothing.
                                if (bo.getIsSigned() == 0) {
                                    String userName = "";
                                    // The next check-in day is count + 1, turned into a string and
                                    // compared for exact equality; for example, a count of 2 with
                                    // tokens "1", "3" and "7" gives "3", which matches, so a
                                    // reminder is built.
                                    if (arrayList.contains((bo.getCount() + 1) + "")) {
                                        AccountManager2 am2 = AccountManager2.instance;
                                        // A logged-out user leaves userName empty, so content
                                        // starts with the space, which the trim below removes.
                                        if (am2.isLoggedIn()) {
                                            StringBuilder nameBuilder = new StringBuilder().append(am2.getCurrentAccount().nickname);
                                            userName = TextAppender.append("", "", StringDecryptor.decrypt("", ""), nameBuilder);
                                        }
                                        // Content is the name, a space, then the remote-config
                                        // text, falling back to the check_in_notification
                                        // resource.
                                        String content = android.support.v4.media.a_2.v(userName, " ").append(RemoteConfig.getString(CloudConfigStrings.checkInSection, CloudConfigStrings.notificationTextKey, ResourceManager.getInstance().getString(R.string.check_in_notification))).toString();
                                        String title = ResourceManager.getInstance().getString(R.string.daily_check_in);
                                        int state = NotificationsUtils.DEFAULT_ID;
                                        com.ralviria.recordlib.service.util.RecordLog.logTagged(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                        // While NotificationHelper reports a recent upgrade,
                                        // nothing is posted and the preference is not written.
                                        if (!NotificationHelper.isRecentlyUpgraded()) {
                                            // Shadows the receiver's context parameter with the
                                            // application context for every call in this block.
                                            Context context = AppGlobals.application;
                                            RemoteViews remoteViews = NotificationHelper.buildCustomRemoteViews(context, title, content.trim());
                                            remoteViews.setImageViewResource(R.id.notifi_large_image, R.mipmap.ic_launcher);
                                            // Inner launch intent that needs
                                            // FLAG_ACTIVITY_NEW_TASK because it is started from
                                            // outside an activity; it carries two int extras and
                                            // travels as a parcelable inside intent1.
                                            Intent intent = new Intent();
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 3);
                                            intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 100);
                                            // A tap is delivered to
                                            // NotificationClickBroadcastReceiver, which receives
                                            // the inner intent through the bundle below.
                                            Intent intent1 = new Intent(AppGlobals.application, NotificationClickBroadcastReceiver.class);
                                            intent1.setAction(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                            Bundle bundle = new Bundle();
                                            bundle.putParcelable(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), intent);
                                            intent1.putExtras(bundle);
                                            // Request code 100 is the same as the notification id
                                            // posted below.
                                            PendingIntent pendingIntent = FileUtils.getBroadcastPendingIntent(100, context, intent1);
                                            String channelId = NotiConfigHelper.getChannelId(3);
                                            // Auto-cancel removes the notification when tapped,
                                            // and setDefaults(1) is NotificationCompat's default
                                            // sound flag.
                                            Notification notification = new NotificationCompat.Builder(context, channelId).setContent(remoteViews).setAutoCancel(true).setDefaults(1).setWhen(System.currentTimeMillis()).setSmallIcon(R.drawable.notification_logo).setContentIntent(pendingIntent).build();
                                            NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                            // If the manager is unavailable, posting is skipped
                                            // but the preference below is still written.
                                            if (notificationManager != null) {
                                                // A failure to post is caught and printed, so the
                                                // callback goes on to the preference write.
                                                try {
                                                    // The fixed id 100 means a newer reminder replaces
                                                    // one still on screen.
                                                    notificationManager.notify(100, notification);
                                                    // The analytics record is skipped when notify
                                                    // throws, because it follows it in the same try.
                                                    PushAutoTrackHelper.onNotify(notificationManager, 100, notification);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                            com.ralviria.recordlib.service.util.RecordLog.logTagged(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                                            // Stores 1 under a key built by a helper call from am2
                                            // and prefs; flush makes the write persist.
                                            DualTracerImpl prefs = RendaBexUtils.getPrefs("", "", StringDecryptor.decrypt("", ""));
                                            prefs.put(StringDecoder.decode(com.vk.sdk.api.model.b.g(am2, prefs, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "", ""), StringDecryptor.decrypt("", "")), 1);
                                            prefs.flush();
                                        }
                                    }
                                }
                            } else if (msg instanceof CheckInInfo) {
                                StringDecoder.decode(KeyedValueHelpers.getActivePackageName("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                                NotificationsUtils.showCheckInNotification((CheckInInfo) msg);
                            }
                        }
                    }
                });
                return;
            }
            StringDecoder.decode(KeyedValueHelpers.getActivePackageName("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        }
    }
}
