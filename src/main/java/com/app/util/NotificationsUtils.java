/*
 * Builds and posts the app's custom-layout notifications and schedules the daily check-in reminder
 * alarm. showCheckInNotification picks a CheckInConfig (a pending check-in guide, today's cached
 * entry or a blank default) and turns it into an app name and body text for a RemoteViews layout.
 * It then cancels the current check-in alarm and calls scheduleAlarm with tomorrow's config from
 * getConfigByRank, before starting image loads whose callbacks share one boolean array.
 * showNotification posts a given layout under id 200, with a tap intent whose form depends on the
 * Android version, and sends tracking reports. The alarm code in scheduleAlarm and
 * showCheckInNotification uses the same request code 100, receiver class and action, which is what
 * lets the cancel find the alarm that scheduleAlarm set.
 */
package com.app.util;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import app.camera.state.CameraStateMachine;
import app.checkin.CheckInCache;
import app.checkin.CheckInHelper;
import app.checkin.CheckInKeys;
import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.FileUtils;
import com.app.crash.CrashPrefs;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.LMLaunchActivity;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.AppHelper;
import com.app.live.utils.LimitValue;
import com.app.livesdk.SdkStringDecoder;
import com.app.notification.NotiConfigHelper;
import com.app.notification.NotificationHelper;
import com.app.user.account.AccountManager2;
import com.app.user.checkin.presenter.CheckInPresenter;
import com.app.user.checkin.presenter.info.CheckInConfig;
import com.app.user.checkin.presenter.info.CheckInDay;
import com.app.user.checkin.presenter.info.CheckInInfo;
import com.app.user.checkin.presenter.receiver.CheckInReceiver;
import com.app.util.base.DualTracerImpl;
import com.ralviria.recordlib.service.util.RecordLog;
import com.torrovex.push.common.receiver.NotificationClickBroadcastReceiver;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import app.AppGlobals;
import app.report3.ReportSender;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

public final class NotificationsUtils
{
    /**
     * Assigned in the static block rather than inline, so it is not a compile-time constant and is
     * read only after class initialization; its value is always 0.
     */
    public static final int DEFAULT_ID;

    static
    {
        DEFAULT_ID = 0;
        // The return value is discarded, so this runs only for its side effects, once when the
        // class is first initialized.
        StringDecoder.decode(KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Posts remoteViews as an auto-cancelling notification with id 200, then sends reports; userId
     * is used only in the ReportSender call.
     */
    public static void showNotification(Context context, RemoteViews remoteViews, int userId)
    {
        RecordLog.logTagged(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

        // The entry log above runs before this check, but a null argument skips building the
        // notification and every report below.
        if (context == null || remoteViews == null)
        {
            return;
        }

        // This intent is never started itself: each branch below stores it as a parcelable extra
        // inside the intent that the tap really delivers. The extra value 200 matches the request
        // code and notification id used below.
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 3);
        intent.putExtra(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 200);

        PendingIntent pendingIntent;
        // From API 31 (Android 12) an app targeting it may not start an activity from a receiver
        // that a notification tap launched, so the tap opens LMLaunchActivity directly, and such
        // PendingIntents must declare FLAG_IMMUTABLE or FLAG_MUTABLE.
        if (Build.VERSION.SDK_INT >= 31)
        {
            // The original intent is wrapped and handed to the launch activity
            Application application = AppGlobals.application;
            Intent activityIntent = new Intent(application, LMLaunchActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), intent);
            activityIntent.putExtras(bundle);
            int pendingIntentFlag = FileUtils.DEFAULT_MODE;
            // Both hook calls get the same context, request code, intent and flags as getActivity;
            // if one argument changes, change it in all three calls so the tracked values match
            // the real PendingIntent.
            PushAutoTrackHelper.hookIntentGetActivity(context, 200, activityIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            pendingIntent = PendingIntent.getActivity(context, 200, activityIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, 200, activityIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else
        {
            // Older versions route the click through the broadcast receiver
            Application application = AppGlobals.application;
            Intent activityIntent = new Intent(application, NotificationClickBroadcastReceiver.class);
            activityIntent.setAction(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            Bundle bundle = new Bundle();
            bundle.putParcelable(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), intent);
            activityIntent.putExtras(bundle);
            // Request code 200 keeps this tap intent separate from the check-in alarm, which uses
            // 100, so neither replaces the other.
            pendingIntent = FileUtils.getBroadcastPendingIntent(200, context, activityIntent);
        }

        String tag = NotificationHelper.TAG;
        String channelId = NotiConfigHelper.getChannelId(3);
        // setDefaults(1) is Notification.DEFAULT_SOUND, and setAutoCancel removes the notification
        // when it is tapped; the channel comes from getChannelId(3).
        Notification notification = (new NotificationCompat.Builder(context, channelId)).setContent(remoteViews).setAutoCancel(true).setDefaults(1).setWhen(System.currentTimeMillis()).setSmallIcon(R.drawable.notification_logo).setContentIntent(pendingIntent).build();

        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        if (notificationManager != null)
        {
            // A failing notify is only printed, so the reports below still run; onNotify is
            // reached only when notify returns normally.
            try
            {
                notificationManager.notify(200, notification);
                PushAutoTrackHelper.onNotify(notificationManager, 200, notification);
            } catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        // Reporting does not depend on whether the notification was posted or whether
        // notificationManager was null.
        DualTracerImpl tracer = RendaBexUtils.newTracer("", "", StringDecryptor.decrypt("", ""));
        String keyName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AccountManager2 am = AccountManager2.instance;
        tracer.putInt(StringDecoder.decode(com.vk.sdk.api.model.b.g(am, tracer, keyName, "", ""), StringDecryptor.decrypt("", "")), 1);
        tracer.report();

        // Sends userId shifted by one, so userId 0 is reported as 1.
        ReportSender.sendReport(userId + 1, 3, 1, 0);

        // A second tracer is filled field by field and sent by the report() call below; the 200
        // passed to it is the same value as the notification id.
        DualTracerImpl dualTracer = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
        com.vk.sdk.api.model.b.o("", "", StringDecryptor.decrypt("", ""), dualTracer, "");
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), dualTracer, 200);
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt("", ""), dualTracer, 10);
        com.vk.sdk.api.model.b.o("", "", StringDecryptor.decrypt("", ""), dualTracer, "");
        com.vk.sdk.api.model.b.o("", "", StringDecryptor.decrypt("", ""), dualTracer, "");
        com.vk.sdk.api.model.b.o("", "", StringDecryptor.decrypt("", ""), dualTracer, "");
        com.vk.sdk.api.model.b.o("", "", com.vk.sdk.api.model.b.g(am, dualTracer, SdkStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "", ""), dualTracer, "");
        com.vk.sdk.api.model.b.o("", "", StringDecryptor.decrypt("", ""), dualTracer, "");
        com.vk.sdk.api.model.b.o("", "", StringDecryptor.decrypt("", ""), dualTracer, "");
        com.vk.sdk.api.model.b.o("", "", StringDecryptor.decrypt("", ""), dualTracer, "");
        com.vk.sdk.api.model.b.o("", "", StringDecryptor.decrypt("", ""), dualTracer, "");
        dualTracer.putString(SdkStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
        dualTracer.report();

        RecordLog.logTagged(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }

    /**
     * Sets a one-shot alarm for targetHour:targetMinute in the default time zone, today or
     * tomorrow. With scheduleBoth true, forNextDay is ignored and only a time already passed moves
     * the alarm to tomorrow. Example: at 08:00 with a 20:00 target and forNextDay true,
     * scheduleBoth false fires tomorrow at 20:00, while scheduleBoth true fires today at 20:00.
     */
    public static void scheduleAlarm(int targetHour, int targetMinute, boolean forNextDay, boolean scheduleBoth)
    {
        RecordLog.logTagged(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        CameraStateMachine.getInstance().reset();

        long startTime = System.currentTimeMillis();
        long currentTime = System.currentTimeMillis();

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // The fields set below are read in the default zone, so the target is local wall-clock
        // time.
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.set(Calendar.HOUR_OF_DAY, targetHour);
        calendar.set(Calendar.MINUTE, targetMinute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        long targetTime = calendar.getTimeInMillis();
        if (scheduleBoth)
        {
            // The test is strict, so a target equal to the current millisecond stays today.
            if (currentTime > targetTime)
            {
                // Calendar.add carries across month and year ends, so January 31 becomes February
                // 1.
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                targetTime = calendar.getTimeInMillis();
            }
        } else
        {
            if (currentTime > targetTime || forNextDay)
            {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                targetTime = calendar.getTimeInMillis();
            }
        }

        // startTime was read just before currentTime, so this equals targetTime minus the few
        // milliseconds between the two reads.
        long triggerTime = (targetTime - currentTime) + startTime;

        try
        {
            RecordLog.logTagged(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            Application application = AppGlobals.application;
            Intent intent = new Intent(application, CheckInReceiver.class);
            intent.setAction(CheckInKeys.keyName);

            PendingIntent pendingIntent = FileUtils.getBroadcastPendingIntent(100, AppGlobals.application, intent);
            AlarmManager alarmManager = (AlarmManager) AppGlobals.application.getSystemService(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // RTC does not wake a sleeping device, and from API 19 set() may deliver the alarm
            // later than triggerTime; a null alarmManager throws here and ends up in the catch
            // below.
            alarmManager.set(AlarmManager.RTC, triggerTime, pendingIntent);

            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        } catch (Exception e)
        {
            // Failures are logged with the exception text appended and otherwise swallowed, so
            // callers cannot tell that no alarm was set.
            RecordLog.logTagged(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Fills a custom layout for the daily check-in reminder, reschedules the reminder alarm and
     * starts the image loads. It never calls showNotification itself; the layout is handed on to
     * the image callbacks.
     */
    public static void showCheckInNotification(CheckInInfo checkInInfo)
    {
        RecordLog.logTagged(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

        if (checkInInfo == null)
        {
            return;
        }

        // Returning here, like the null return above, also skips the alarm cancel and reschedule
        // below, so no new reminder is set on these paths.
        if (NotificationHelper.isRecentlyUpgraded())
        {
            return;
        }

        String[] contents = CheckInHelper.pushContents;
        CheckInConfig config = null;
        // After this block config is never null: a pending check-in gets the guide title and keyB,
        // otherwise today's cached entry by week index is used, or a blank default config.
        if (CheckInPresenter.hasPendingCheckIn())
        {
            config = new CheckInConfig();
            config.title = ResourceManager.getInstance().getString(com.app.livesdk.R.string.check_in_guide_push);
            config.configText = CheckInConfig.keyB;
        } else
        {
            Calendar calendar = Calendar.getInstance();
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            if (CheckInCache.hasCachedInfo())
            {
                int weekIndex = CheckInHelper.toWeekIndex(dayOfWeek);
                config = CheckInCache.findInfoById(weekIndex);
                if (config == null)
                {
                    config = new CheckInConfig();
                }
            } else
            {
                config = new CheckInConfig();
            }
        }

        Application app = AppGlobals.application;
        String appName;
        // A blank config name falls back to the app_name resource.
        if (!TextUtils.isEmpty(config.name))
        {
            appName = config.name;
        } else
        {
            appName = ResourceManager.getInstance().getString(com.app.livesdk.R.string.app_name);
        }

        String content;
        if (!TextUtils.isEmpty(config.title))
        {
            content = config.title;
        } else
        {
            Calendar calendar = Calendar.getInstance();
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            // Only indexes 0 to 5 are used, so pushContents needs at least six entries; if
            // toWeekIndex returns 7, index 6 is out of range and entry 0 is used instead.
            int weekIndex = CheckInHelper.toWeekIndex(dayOfWeek) - 1;
            String[] pushContentsArr = CheckInHelper.pushContents;
            if (weekIndex < 0 || weekIndex > 5)
            {
                content = pushContentsArr[0];
            } else
            {
                content = pushContentsArr[weekIndex];
            }
        }

        RemoteViews remoteViews = NotificationHelper.buildCustomRemoteViews(app, appName, content);

        String avatarUrl = "";
        int dayCount = checkInInfo.dayCount;
        ArrayList<CheckInDay> days = checkInInfo.days;
        // dayCount is used directly as a 0-based index, so dayCount 3 takes days.get(3); a
        // dayCount of 0 or one at least days.size() leaves avatarUrl empty.
        if (dayCount > 0 && dayCount < days.size())
        {
            CheckInDay day = days.get(dayCount);
            String title;
            if (day != null)
            {
                String name = day.dayNote;
                // Both the hashCode test and the full match must pass; then the logged-in user's
                // avatar URL is used, or an empty string when logged out. Any other note uses
                // dayTitle as the image URL.
                if (name.hashCode() == 3540562 && BeamDataUtils.matches("", "",
                        StringDecryptor.decrypt("", ""), name)
                ) {
                    AccountManager2 am = AccountManager2.instance;
                    if (am.isLoggedIn())
                    {
                        title = am.getCurrentAccount().avatarUrl;
                    } else
                    {
                        title = "";
                    }
                } else
                {
                    title = day.dayTitle;
                }
            } else
            {
                title = "";
            }
            avatarUrl = title;
        }

        // 50dp converted to pixels; both image loads are bounded to this square.
        final int avatarSize = DisplayUtils.dipToPx(50F);

        // Drop any previously scheduled check-in alarm before scheduling the next one
        try
        {
            Application application = AppGlobals.application;
            Intent intent = new Intent(application, CheckInReceiver.class);
            intent.setAction(CheckInKeys.keyName);

            PendingIntent pendingIntent = FileUtils.getBroadcastPendingIntent(100, AppGlobals.application, intent);
            AlarmManager alarmManager = (AlarmManager) AppGlobals.application.getSystemService(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // Cancelling when no matching alarm exists does nothing, and a failure is only
            // printed, so scheduling below still goes ahead.
            alarmManager.cancel(pendingIntent);
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        Calendar calendar = Calendar.getInstance();
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

        // Tomorrow's cached config decides the alarm time; a blank default is used when there is
        // no cache or no entry for that rank.
        CheckInConfig rankConfig = null;
        if (CheckInCache.hasCachedInfo())
        {
            int weekIndex = CheckInHelper.toWeekIndex(dayOfWeek);
            rankConfig = getConfigByRank(weekIndex);
            if (rankConfig == null)
            {
                rankConfig = new CheckInConfig();
            }
        } else
        {
            rankConfig = new CheckInConfig();
        }

        CheckInConfig rankedConfig = rankConfig;

        boolean needsReschedule = false;
        int storedCount = CheckInPresenter.getStoredCount();
        // A pending check-in marks tomorrow's config with keyB at most twice. From count 0 the
        // first call saves 1 and the next saves 2, and a third call with 2 clears the pending
        // flag. When today's min age is 12 or more and tomorrow's is below 12, nothing changes and
        // the pending flag stays set.
        if (CheckInPresenter.hasPendingCheckIn() && storedCount < 2)
        {
            if (config.getMinAge() >= 12)
            {
                if (rankedConfig.getMinAge() >= 12)
                {
                    rankedConfig.configText = CheckInConfig.keyB;
                    int newCount = CheckInPresenter.getStoredCount() + 1;
                    CheckInPresenter.saveCheckInCount(newCount);
                    needsReschedule = true;
                }
            } else
            {
                rankedConfig.configText = CheckInConfig.keyB;
                int newCount = CheckInPresenter.getStoredCount() + 1;
                CheckInPresenter.saveCheckInCount(newCount);
                needsReschedule = true;
            }
        } else
        {
            CheckInPresenter.setPending(false);
        }

        RecordLog.logTagged(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + rankedConfig.getMinAge()
                + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + rankedConfig.getMaxAge());
        // forNextDay is true, so with needsReschedule false the alarm always goes to tomorrow,
        // while true keeps today if that time has not passed yet.
        scheduleAlarm(rankedConfig.getMinAge(), rankedConfig.getMinAge(), true, needsReschedule);

        // Shared by both image callbacks
        boolean[] loaded = {false, false};

        // The avatar load starts even when avatarUrl is empty; this callback gets config, while
        // the icon callback below does not.
        AppHelper.loadImageWithBounds(avatarUrl, new LimitValue(avatarSize, avatarSize), new NotificationsUtils$1(loaded, remoteViews, config, app, checkInInfo));

        // The icon is loaded only for level 2 configs with an icon URL, and right_img is made
        // visible before the load starts; otherwise only the avatar callback runs.
        if (config.level == 2 && !TextUtils.isEmpty(config.iconUrl))
        {
            remoteViews.setViewVisibility(R.id.right_img, View.VISIBLE);
            AppHelper.loadImageWithBounds(config.iconUrl, new LimitValue(avatarSize, avatarSize), new NotificationsUtils$2(loaded, remoteViews, app, checkInInfo));
        }
    }

    // Finds the cached config whose rank is the day after the given week index
    private static CheckInConfig getConfigByRank(int rank)
    {
        if (CheckInCache.hasCachedInfo())
        {
            String fileName = CheckInCache.cacheKey;
            // The cached list is read as a raw string from CrashPrefs under cacheKey, defaulting
            // to empty, and parsed again on each call.
            String cacheContent = CrashPrefs.getInstance(AppGlobals.application).getString(fileName, "");
            ArrayList<CheckInConfig> checkInList = CheckInCache.parseInfoList(cacheContent);
            // Ranks run 1 to 7 and wrap, so rank 3 looks up 4 and rank 7 looks up 1; a rank below
            // 0 gives a value that fails the positive check and returns null.
            int tomorrow = rank + 1;
            if (tomorrow > 7)
            {
                tomorrow = 1;
            }

            if (checkInList.size() > 0 && tomorrow > 0)
            {
                for (int i = 0; i < checkInList.size(); i++)
                {
                    CheckInConfig caches = checkInList.get(i);
                    // The first entry with that rank wins, later duplicates are ignored, and
                    // entries whose rank is 0 or less never match.
                    if (caches.rank > 0 && tomorrow == caches.rank)
                    {
                        CheckInConfig rankConfig = checkInList.get(i);
                        String message = SdkStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + rankConfig.toString();
                        com.ralviria.recordlib.service.util.ModuleLog.debug(CheckInCache.tag, message);
                        return rankConfig;
                    }
                }
            }
        }
        // Reached when there is no cache, the list is empty or no rank matches; the caller then
        // falls back to a blank config.
        return null;
    }
}
