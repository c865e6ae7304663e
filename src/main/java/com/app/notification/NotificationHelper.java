/*
 * Turns push payloads and chat letters into Android status-bar notifications. In the push path,
 * handlePush reads a values map into a NotifyCommonParam and checks the fields that the target
 * page needs. Any gap is reported through reportPushFailure. It then builds click and delete
 * intents, checks the channel, picks a layout with getNotificationStyle and lets
 * loadImagesIntoViews fill the images and call postNotification once ImageLoadStatus allows. In
 * the letter path, showLetterNotification composes the title and body from the sender and
 * NotiShowManager's slot info, picks an icon and posts through notifyAndTrack. showNotification,
 * handlePush, showLetterNotification and notifyAndTrack each stop within THRESHOLD_SECONDS of an
 * upgrade, and they share one lazily cached NotificationManager.
 */
package com.app.notification;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import app.AppContext;
import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.common.resource.BitmapUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DeviceUtils;
import com.app.common.util.DisplayUtils;
import com.app.common.util.FileUtils;
import com.app.common.util.ThreadHandlers;
import com.app.immsg.msg.LetterSysMsgContent;
import com.app.letter.data.UserInfo;
import com.app.letter.message.rong.MessageJsonCodec;
import com.app.letter.view.chat.LetterChatAct;
import com.app.live.StringDecryptor;
import com.app.live.activity.LMLaunchActivity;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.livesdk.LiveSdkManager;
import com.app.user.account.AccountManager2;
import com.app.user.personal.LogRecorder;
import com.app.util.BitmapLoader;
import com.google.gson.Gson;
import com.torrovex.push.common.bean.PushMessage;
import com.torrovex.push.common.receiver.NotificationClearBroadCastReceiver;
import com.torrovex.push.common.receiver.NotificationClickBroadcastReceiver;
import com.torrovex.push.PushDefine;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Objects;

/**
 * Holds only static members; the one piece of mutable shared state is the cached
 * notificationManager, which whichever show method runs first fills and later calls reuse.
 */
public final class NotificationHelper {

    /**
     * Log tag passed to ModuleLog.debug by the layout-building branches of handlePush,
     * setupStyledContent and buildCustomRemoteViews.
     */
    public static final String TAG = com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * Lazily filled on first use and reused afterwards; showNotification and handlePush fetch it
     * from AppContext.application, notifyAndTrack from its context argument.
     */
    public static NotificationManager notificationManager;
    /**
     * Extra holding the category: notifyCategory (0 or 7) in push intents, the letter category in
     * letter intents; click and delete intents use the same name, so both receivers read it alike.
     */
    public static final String KEY_TYPE = com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Extra carrying the id passed to NotificationManager.notify, which is also the request code
     * of both pending intents, so the click and clear receivers can tell which notification fired.
     */
    public static final String KEY_NOTIFICATION_ID = com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Serves twice: as the key read from the push values map and as the click intent extra, so the
     * payload's page number reaches the launch side after toIntOrMinusOne parsing.
     */
    public static final String KEY_TO_PAGE = com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Like most keys here, names both the push values map entry and the click intent extra that it
     * is copied into.
     */
    public static final String KEY_UID = com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_VID = com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_EXTRA_ID = com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Read from the values map only; the title goes to the builder and the layouts, not into the
     * click intent.
     */
    public static final String KEY_TITLE = com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Read from the values map and copied into the click intent after the optional greeting prefix
     * for pushCategory 1.
     */
    public static final String KEY_CONTENT = com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_IMAGE_URL = com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * The raw value goes through PushDefine.MessagePushType.parseType, and the parsed int, not the
     * string, is put into the intent.
     */
    public static final String KEY_PUSH_CATEGORY = com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * A non-empty value makes getNotificationStyle pick style 3, unless pushCategory is 2.
     */
    public static final String KEY_LARGE_IMG_URL = com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Copied into both the click and the delete intent, so either outcome can be matched to the
     * same push.
     */
    public static final String KEY_REPORT_PUSH_ID = com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_URL = com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_FIRST_PARAM = com.app.live.uicommon.StringDecoder.decode(KeyedValueHelpers.resolvePairAfterUi("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_SECOND_PARAM = com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_TARGET = com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Style 2 needs both this and KEY_EXPAND_IMG_URL non-empty; either one alone does not change
     * the style.
     */
    public static final String KEY_COLLAPSE_IMG_URL = com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Loaded at full size (-1, -1) into the expanded view in style 2.
     */
    public static final String KEY_EXPAND_IMG_URL = com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * An empty value hides R.id.small_image in both views instead of loading an image.
     */
    public static final String KEY_LEFT_SMALL_ICON_URL = com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public static final String KEY_RIGHT_IMG_URL = com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Parsed with toIntOrMinusOne, and only the value 1 turns the fold-line style on: "true"
     * parses to -1 and leaves it off, while "01" parses to 1 and turns it on.
     */
    public static final String KEY_FOLD_LINE = com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Parsed to an int (-1 when missing) and copied into both the click and the delete intent.
     */
    public static final String KEY_PUSH_FROM = com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * The value under this key must be a PushMessage object, not a string; anything else is
     * ignored and pushMessage stays unset.
     */
    public static final String KEY_PUSH_MESSAGE = com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Name under which putMessageExtra stores the Gson JSON of the push message and
     * parsePushMessage reads it back.
     */
    public static final String KEY_MESSAGE_JSON = com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /* ------letter public start--- */
    public static final String KEY_NOTIFY_TITLE = com.app.live.uicommon.StringDecoder.decode(KeyedValueHelpers.resolvePairAfterUi("", "",
            KeyedValueHelpers.resolvePairAfterUi("", "",
            KeyedValueHelpers.resolvePairAfterUi("", "",
            KeyedValueHelpers.resolvePairAfterUi("", "",
            KeyedValueHelpers.resolvePairAfterUi("", "",
            KeyedValueHelpers.resolvePairAfterUi("", "", StringDecryptor.decrypt("", ""),
            "", ""), "", ""), "", ""), "", ""), "", ""), "", ""),
            StringDecryptor.decrypt("", ""));
    /**
     * Set on the letter click intent to the composed body (nContents), which can differ from the
     * contents argument; KEY_NOTIFY_TITLE likewise carries the title actually shown.
     */
    public static final String KEY_NOTIFY_CONTENT = com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Sender avatar URL on the letter click intent; the same URL is what the avatar load uses for
     * categories 2, 4 and 5.
     */
    public static final String KEY_AVATAR_URL = com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * The sender's userId on the letter click intent.
     */
    public static final String KEY_PEER_ID = com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Names both the Bundle entry holding the parcelable UserInfo and the intent extra holding
     * that Bundle, so readers unwrap two levels with the same key.
     */
    public static final String KEY_USER_INFO = com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Carries the cloud config value that, for category 2, also decided whether sender names are
     * merged.
     */
    public static final String KEY_FLAG = com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Carries the letterMode argument unchanged.
     */
    public static final String KEY_MODE = com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public static final String KEY_EXT_FIRST_FIELD = com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Receives MessageJsonCodec.parseIntOrZero(ext) in showLetterNotification.
     */
    public static final String KEY_EXT_SECOND_FIELD = com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Receives MessageJsonCodec.parseIntSafe(ext) in showLetterNotification.
     */
    public static final String KEY_EXT_THIRD_FIELD = com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Receives the raw ext string in showLetterNotification.
     */
    public static final String KEY_EXT = com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * The letter notification's extras under the names its readers (LaunchRouteInterceptor.routeChatOrCall,
     * NotificationCommonAct) use: the source and the video's origin parsed from the letter's extra, and the
     * extra itself, which a call invite's notification carries as the call content (JSON).
     */
    public static final String KEY_REPORT_SOURCE = KEY_EXT_SECOND_FIELD;
    public static final String KEY_CALL_CONTENT = KEY_EXT;
    public static final String KEY_VIDEO_FROM = KEY_EXT_THIRD_FIELD;

    /* ------letter public end--- */

    // No notifications are shown within this many seconds after an apk upgrade
    public final static int THRESHOLD_SECONDS = 5 * 60;// 5 mins

    /**
     * Returns true while fewer than THRESHOLD_SECONDS have passed since the upgrade time recorded
     * in AppContext; each show path checks it first, so nothing is posted right after an upgrade.
     */
    public static boolean isRecentlyUpgraded() {
        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterUi("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        AppContext.commonInfo.getUpgradeTime();
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        System.currentTimeMillis();

        // Compared against millis / 1000, so the stored upgrade time is read as epoch seconds; a
        // stored 0 puts the window's end 300 seconds after the epoch, so the check is false.
        long upgradeTime = AppContext.commonInfo.getUpgradeTime();
        long systemTime = System.currentTimeMillis() / 1000;

        // The comparison is strict: with upgradeTime 1000, at 1299 the sum 1300 is greater and the
        // method returns true, and at 1300 it returns false, so showing resumes exactly 300
        // seconds later.
        if (upgradeTime + THRESHOLD_SECONDS > systemTime) {
            return true;
        }
        return false;
    }

    /**
     * Registers one channel at IMPORTANCE_HIGH through the context's NotificationManager; for an
     * id that already exists, the system keeps the settings the user chose, so this cannot
     * re-enable a channel the user turned off.
     */
    public static void createChannel(Context mContext, String channelId, String channelName) {
        NotificationChannel mChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
        NotificationManager notifiManager = (NotificationManager) mContext.getSystemService(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        notifiManager.createNotificationChannel(mChannel);
    }

    /**
     * Creates the three channel ids from NotiConfigHelper with localized names; it is synchronized
     * on the class, so two callers run the three registrations one after the other.
     */
    public static synchronized void createChannels(Context context) {
        createChannel(context, NotiConfigHelper.defaultChannelId, com.app.common.resource.ResourceManager.getInstance().getString(R.string.noti_channel_broadcast));
        createChannel(context, NotiConfigHelper.otherChannelId, com.app.common.resource.ResourceManager.getInstance().getString(R.string.noti_channel_event));
        createChannel(context, NotiConfigHelper.groupChannelId, com.app.common.resource.ResourceManager.getInstance().getString(R.string.noti_channelL_direct));
    }

    /**
     * Posts an already built notification under id unless the upgrade window is open, then reports
     * it to PushAutoTrackHelper; unlike notifyAndTrack it catches nothing and records nothing in
     * NotiShowManager.
     */
    public static void showNotification(int id, Notification notification) {
        if (isRecentlyUpgraded()) {
            return;
        }

        if (notificationManager == null) {
            notificationManager = (NotificationManager) AppContext.application.getSystemService(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }

        // If notify throws, the tracking call is skipped and the exception reaches the caller.
        notificationManager.notify(id, notification);
        /* SENSORS BURIED POINT START */
        PushAutoTrackHelper.onNotify(notificationManager, id, notification);
        /* SENSORS BURIED POINT END */
    }

    /**
     * Hands the failure to NotificationCommon$3 on ThreadHandlers' first handler, so the caller
     * returns at once; the constructor takes pushType before pushSource, the reverse of this
     * method's parameter order.
     */
    public static void reportPushFailure(final int pushSource, final int pushType, PushMessage message, int failureReason, String failureCause) {
        com.app.live.uicommon.StringDecoder.decode(KeyedValueHelpers.resolvePairAfterUi("", "",
                KeyedValueHelpers.resolvePairAfterUi("", "",
                KeyedValueHelpers.resolvePairAfterUi("", "",
                KeyedValueHelpers.resolvePairAfterUi("", "", StringDecryptor.decrypt("", ""),
                "", ""), "", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
        Objects.toString(message);
        com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        ThreadHandlers.postToFirst(new NotificationCommon$3(pushType, pushSource, message, failureReason, failureCause));
    }

    /**
     * 解析通知栏内容，生成通知，并作用展示
     *
     * @param context
     */
    public static void handlePush(Context context, HashMap values, PushMessage message) {
        /* no push shortly after an apk upgrade */
        if (isRecentlyUpgraded()) {
            // Every failure branch in handlePush reads message.type, so message must be non-null.
            // The source is always 6 here, and the reason code tells the branch: 9 upgrade window,
            // 10 null context, 11 no page, 12 to 15 missing page fields, 16 unknown style, 26
            // blocked channel.
            final String pushId = message.getExtra(PushDefine.MessageKey.KEY_PUSH_ID);
            reportPushFailure(6, message.type, message, 9, com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            return;
        }

        // Checked after the upgrade test, so a null context inside the window is reported as
        // reason 9, not 10.
        if (context == null) {
            final String pushId = message.getExtra(PushDefine.MessageKey.KEY_PUSH_ID);
            reportPushFailure(6, message.type, message, 10, com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            return;
        }

        // Collects everything that the layouts and image callbacks need; it is passed down to the
        // style builders and loaders, which read it again inside the image-load callbacks.
        final NotificationCommon$NotifyCommonParam commonParam = new NotificationCommon$NotifyCommonParam();
        // The category is 0 by default and 7 only for page 20; it picks the channel through
        // NotiConfigHelper.getChannelId, the NotiShowManager slot and the KEY_TYPE extra.
        int notifyCategory = 0;
        // This early parse only decides the category; the same value is parsed again into
        // commonParam.toPage below.
        int toPage = toIntOrMinusOne(values.get(KEY_TO_PAGE));

        if (toPage == 20) {
            notifyCategory = 7;
        }

        // Hidden by default; pages 2, 3, 20, 100 and 4 switch it on below, and page 1 keeps it
        // off.
        commonParam.isSmallIconVisibility = false;
        commonParam.title = toStringOrNull(values.get(KEY_TITLE));
        commonParam.content = toStringOrNull(values.get(KEY_CONTENT));
        // Stored as an int: getNotificationStyle treats 2 as the style that loads its image before
        // the layout, and the greeting below applies to 1.
        commonParam.pushCategory = PushDefine.MessagePushType.parseType(toStringOrNull(values.get(KEY_PUSH_CATEGORY)));
        String mPushCategory = StringDecoder.decode(KeyedValueHelpers.resolvePairAfterUi("", "", KeyedValueHelpers.resolvePairAfterUi("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));

        // For pushCategory 1 with a logged-in account, the content becomes the formatted greeting
        // with the nickname, a space, then the original content, e.g. greeting + " " + "Live now".
        if (commonParam.pushCategory == 1) {
            if (AccountManager2.instance.isLoggedIn()) {
                commonParam.content = com.app.common.resource.ResourceManager.getInstance().formatString(R.string.gcm_pre_content, AccountManager2.instance.getCurrentAccount().nickname) + " " + commonParam.content;
            }
        }

        commonParam.uid = toStringOrNull(values.get(KEY_UID));
        commonParam.toPage = toIntOrMinusOne(values.get(KEY_TO_PAGE));
        commonParam.reportPushId = toStringOrNull(values.get(KEY_REPORT_PUSH_ID));

        commonParam.largeImgUrl = toStringOrNull(values.get(KEY_LARGE_IMG_URL));
        // Asks NotiShowManager for the slot of this category and uid, with an empty token. Its
        // notificationId is reused for notify, both pending-intent request codes and the extras,
        // so if it hands out the same id again, notify replaces the earlier notification.
        final NotifiShowManager$NotiCommInfo info = NotiShowManager.getInstance().getNotiInfo(notifyCategory, commonParam.uid, "");
        commonParam.notificationId = info.notificationId;
        commonParam.id = info.id;
        commonParam.rightImgUrl = toStringOrNull(values.get(KEY_RIGHT_IMG_URL));
        commonParam.leftSmallIconUrl = toStringOrNull(values.get(KEY_LEFT_SMALL_ICON_URL));
        commonParam.expandImgUrl = toStringOrNull(values.get(KEY_EXPAND_IMG_URL));
        commonParam.collapseImgUrl = toStringOrNull(values.get(KEY_COLLAPSE_IMG_URL));
        commonParam.foldLine = toIntOrMinusOne(values.get(KEY_FOLD_LINE)) == 1;
        commonParam.pushFrom = toIntOrMinusOne(values.get(KEY_PUSH_FROM));
        // instanceof already rules out null, so only a real PushMessage object is kept.
        Object msgObj = values.get(KEY_PUSH_MESSAGE);
        if (msgObj != null && msgObj instanceof PushMessage) {
            PushMessage pm = (PushMessage) msgObj;
            commonParam.pushMessage = pm;
        }
        // Logs the notification id and uid to LogRecorder before any page check runs.
        LogRecorder logRecorder = LogRecorder.getInstance();
        StringBuilder logBuilder = new StringBuilder();
        KeyedValueHelpers.appendResolved("", "", StringDecryptor.decrypt("", ""), logBuilder);
        logBuilder.append(commonParam.notificationId);
        KeyedValueHelpers.appendResolved("", "", StringDecryptor.decrypt("", ""), logBuilder);
        logRecorder.record(logBuilder.append(commonParam.uid).toString());

        // -1 means the page was missing, empty or not an integer (see toIntOrMinusOne), and the
        // push is reported as reason 11 before any intent is built.
        if (commonParam.toPage == -1) {
            final String pushId = message.getExtra(PushDefine.MessageKey.KEY_PUSH_ID);
            reportPushFailure(6, message.type, message, 11, com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            return;
        }

        // Click payload; createClickPendingIntent later wraps it inside another intent rather than
        // launching it directly.
        final Intent intent = new Intent();
        intent.putExtra(KEY_TYPE, notifyCategory);
        intent.putExtra(KEY_TO_PAGE, commonParam.toPage);
        intent.putExtra(KEY_PUSH_CATEGORY, commonParam.pushCategory);
        intent.putExtra(KEY_REPORT_PUSH_ID, commonParam.reportPushId);
        intent.putExtra(KEY_NOTIFICATION_ID, commonParam.notificationId);
        intent.putExtra(KEY_CONTENT, commonParam.content);
        intent.putExtra(KEY_PUSH_FROM, commonParam.pushFrom);
        // Embeds the push message as JSON; when it exceeds the size limit, the extra is simply
        // absent.
        putMessageExtra(intent, commonParam.pushMessage);

        // Records whether the app had a foreground activity in status 2 when the push arrived, and
        // hands the launch side 1 or 0 in an extra.
        boolean topActivity = false;
        Activity activity = AppContext.commonInfo.getForegroundAct();
        if (activity != null) {
            int activityStatus = AppContext.commonInfo.getForegroundActStatus(activity);
            if (activityStatus == 2) {
                topActivity = true;
            }
        }
        intent.putExtra(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), topActivity ? 1 : 0);
        // Pages 2, 3, 20 and 100 need both vid and uid, 4 needs uid, 1 needs url, 23 needs both
        // params and 31 needs target; any other page passes with no extra fields.
        if (commonParam.toPage == 2 || commonParam.toPage == 3 ||
                commonParam.toPage == 20 || commonParam.toPage == 100) {
            commonParam.isSmallIconVisibility = true;

            commonParam.vid = toStringOrNull(values.get(KEY_VID));
            commonParam.uid = toStringOrNull(values.get(KEY_UID));
            commonParam.imageUrl = toStringOrNull(values.get(KEY_IMAGE_URL));

            // TextUtils.isEmpty also covers the null that toStringOrNull returns for an empty
            // value.
            if (TextUtils.isEmpty(commonParam.vid) || TextUtils.isEmpty(commonParam.uid)) {
                final String pushId = message.getExtra(PushDefine.MessageKey.KEY_PUSH_ID);
                reportPushFailure(6, message.type, message, 12, com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                return;
            }
            intent.putExtra(KEY_VID, commonParam.vid);
            intent.putExtra(KEY_UID, commonParam.uid);
            // For page 20 the intent keeps the original vid under KEY_VID and the extra id under
            // KEY_EXTRA_ID, while commonParam.vid is overwritten with the extra id for the
            // layouts.
            if (commonParam.toPage == 20) {
                String extraId = toStringOrNull(values.get(KEY_EXTRA_ID));
                if (TextUtils.isEmpty(extraId)) {
                    final String pushId = message.getExtra(PushDefine.MessageKey.KEY_PUSH_ID);
                    reportPushFailure(6, message.type, message, 12, com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    return;
                }
                intent.putExtra(KEY_EXTRA_ID, extraId);
                commonParam.vid = extraId;
            }
        } else if (commonParam.toPage == 4) {
            // Page 4 shows the small icon and needs only a uid; vid is not read.
            commonParam.isSmallIconVisibility = true;

            commonParam.uid = toStringOrNull(values.get(KEY_UID));
            commonParam.imageUrl = toStringOrNull(values.get(KEY_IMAGE_URL));

            if (TextUtils.isEmpty(commonParam.uid)) {
                final String pushId = message.getExtra(PushDefine.MessageKey.KEY_PUSH_ID);
                reportPushFailure(6, message.type, message, 13, com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                return;
            }
            intent.putExtra(KEY_UID, commonParam.uid);

        } else if (commonParam.toPage == 1) {
            // Page 1 keeps the small icon hidden and requires a url, which is copied into the
            // intent as it is.
            commonParam.isSmallIconVisibility = false;
            String url = toStringOrNull(values.get(KEY_URL));
            if (TextUtils.isEmpty(url)) {
                final String pushId = message.getExtra(PushDefine.MessageKey.KEY_PUSH_ID);
                reportPushFailure(6, message.type, message, 14, com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                return;
            }
            intent.putExtra(KEY_URL, url);
        } else if (commonParam.toPage == 23) {
            // Page 23 rejects the push unless both parameters are non-empty, and it shares reason
            // 15 with page 31.
            String firstParam = toStringOrNull(values.get(KEY_FIRST_PARAM));
            String secondParam = toStringOrNull(values.get(KEY_SECOND_PARAM));

            if (TextUtils.isEmpty(firstParam) ||
                    TextUtils.isEmpty(secondParam)) {
                final String pushId = message.getExtra(PushDefine.MessageKey.KEY_PUSH_ID);
                reportPushFailure(6, message.type, message, 15, com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                return;
            }
            intent.putExtra(KEY_FIRST_PARAM, firstParam);
            intent.putExtra(KEY_SECOND_PARAM, secondParam);
        } else if (commonParam.toPage == 31) {
            // Page 31 needs a non-empty target, which is copied into the intent as it is.
            String target = toStringOrNull(values.get(KEY_TARGET));

            if (TextUtils.isEmpty(target)) {
                final String pushId = message.getExtra(PushDefine.MessageKey.KEY_PUSH_ID);
                reportPushFailure(6, message.type, message, 15, com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                return;
            }
            intent.putExtra(KEY_TARGET, target);
        }
        // The request code is the notification id, so pushes in different slots keep separate
        // pending intents, while one in the same slot updates the earlier one's extras.
        PendingIntent onClickPendingIntent = createClickPendingIntent(commonParam.notificationId, context, intent);
        Notification notification = null;

        // The channel comes from the category alone, so page 20 pushes (category 7) and all others
        // (category 0) can land on different channels.
        String id = NotiConfigHelper.getChannelId(notifyCategory);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, id);
        NotificationManager nm = null;
        if (notificationManager == null) {
            notificationManager = (NotificationManager) AppContext.application.getSystemService(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }

        nm = notificationManager;
        // getNotificationChannel returns null for an unknown id; in that case all three channels
        // are created and the lookup is repeated.
        NotificationChannel mChannel = nm.getNotificationChannel(id);
        if (mChannel == null) {
            createChannels(context);
            mChannel = nm.getNotificationChannel(id);
        }
        // IMPORTANCE_NONE means the user blocked this channel and the system would drop the post,
        // so the push is reported as reason 26 and stops here.
        if (mChannel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
            final String pushId = message.getExtra(PushDefine.MessageKey.KEY_PUSH_ID);
            reportPushFailure(6, message.type, message, 26, com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            return;
        }
        // These builder settings apply to every style; styles 1, 2 and 3 then replace contentView
        // and bigContentView on the built Notification.
        builder.setContentTitle(commonParam.title)
                .setContentText(commonParam.content);
        builder.setAutoCancel(true);
        builder.setDefaults(Notification.DEFAULT_SOUND);
        // PRIORITY_MAX only matters before API 26; on newer systems the channel's IMPORTANCE_HIGH
        // decides.
        builder.setPriority(Notification.PRIORITY_MAX);
        builder.setContentIntent(onClickPendingIntent);
        builder.setWhen(System.currentTimeMillis());
        builder.setSmallIcon(R.drawable.notification_logo);

        // Explicit intent to NotificationClearBroadCastReceiver, fired when the user dismisses the
        // notification. It carries the same id, push id, category, source and message as the click
        // intent, so both outcomes can be matched.
        final Intent deleteIntent = new Intent(AppContext.application, NotificationClearBroadCastReceiver.class);
        deleteIntent.setAction(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        deleteIntent.putExtra(KEY_NOTIFICATION_ID, commonParam.notificationId);
        deleteIntent.putExtra(KEY_REPORT_PUSH_ID, commonParam.reportPushId);
        deleteIntent.putExtra(KEY_TYPE, notifyCategory);
        deleteIntent.putExtra(KEY_PUSH_FROM, commonParam.pushFrom);
        putMessageExtra(deleteIntent, commonParam.pushMessage);
        // Same request code as the click intent, but the two intents differ in component, so the
        // system keeps them as separate pending intents.
        PendingIntent delete = com.app.common.util.FileUtils.getBroadcastPendingIntent(commonParam.notificationId, context, deleteIntent);
        builder.setDeleteIntent(delete);

        // The cases differ in which RemoteViews they build and in whether the image arrives before
        // the layout (4) or after it (0 to 3).
        int notificationStyle = getNotificationStyle(commonParam);
        switch (notificationStyle) {
            case 0: {
                com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // Null or empty title and content become empty strings, so setTextViewText never
                // gets null.
                String title = TextUtils.isEmpty(commonParam.title) ? "" : commonParam.title;
                String content = TextUtils.isEmpty(commonParam.content) ? "" : commonParam.content;

                final String packageName = com.app.common.common.MediaUtils.getAppPackageName();
                RemoteViews remoteViews = new RemoteViews(packageName, R.layout.notification_style_default);
                remoteViews.setTextViewText(R.id.title, title);
                remoteViews.setTextViewText(R.id.content, content);
                remoteViews.setTextViewText(R.id.time, formatTime());
                // Style 0 installs its view through the builder, then passes that same view as
                // largeContentViews with a null contentView, so the image loader fills only this
                // one view.
                builder.setContent(remoteViews);

                loadImagesIntoViews(context, builder.build(), remoteViews, null, commonParam, notifyCategory);
                break;
            }
            case 1: {
                setupStyledContent(context, builder, commonParam, notifyCategory);
                break;
            }
            case 2: {
                com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // Styles 2 and 3 build first and then assign contentView and bigContentView
                // directly on the Notification; in style 2 the collapsed view gets no text here.
                notification = builder.build();

                final String packageName = com.app.common.common.MediaUtils.getAppPackageName();

                RemoteViews remoteViews = new RemoteViews(packageName, R.layout.notification_style_large_collapse);
                notification.contentView = remoteViews;

                RemoteViews largeContentViews = new RemoteViews(packageName, R.layout.notification_style_large_expand);
                notification.bigContentView = largeContentViews;
                // The argument order is big view first, small view second, matching the parameters
                // of loadImagesIntoViews.
                loadImagesIntoViews(context, notification, largeContentViews, remoteViews, commonParam, notifyCategory);
                return;
            }
            case 3: {
                com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                String title = TextUtils.isEmpty(commonParam.title) ? "" : commonParam.title;
                String content = TextUtils.isEmpty(commonParam.content) ? "" : commonParam.content;
                // One formatTime result is shared by both views, so they show the same time
                // string.
                String time = formatTime();

                notification = builder.build();

                final String packageName = com.app.common.common.MediaUtils.getAppPackageName();
                RemoteViews remoteViews = new RemoteViews(packageName, R.layout.notification_style_default);
                notification.contentView = remoteViews;
                remoteViews.setTextViewText(R.id.time, time);
                remoteViews.setTextViewText(R.id.title, title);
                remoteViews.setTextViewText(R.id.content, content);

                RemoteViews tmpLargeContentRemoteView = new RemoteViews(packageName, R.layout.notification_style_large_content);
                notification.bigContentView = tmpLargeContentRemoteView;
                tmpLargeContentRemoteView.setTextViewText(R.id.time, time);
                tmpLargeContentRemoteView.setTextViewText(R.id.title, title);
                tmpLargeContentRemoteView.setTextViewText(R.id.content, content);
                loadImagesIntoViews(context, notification, tmpLargeContentRemoteView, remoteViews, commonParam, notifyCategory);
                return;
            }
            case 4: {
                // Style 4 first loads imageUrl at 150 by 150 dp and continues in
                // NotificationCommon$1 with the builder, intent and param; nothing is posted here.
                BitmapLoader.loadBitmap(commonParam.imageUrl, DisplayUtils.dpToPx(150), DisplayUtils.dpToPx(150), new NotificationCommon$1(builder, context, intent, commonParam, notifyCategory));
                break;
            }
            default: {
                final String pushId = message.getExtra(PushDefine.MessageKey.KEY_PUSH_ID);
                // Reports reason 16 with the style number appended through
                // BeamDataUtils.buildWithNumber.
                reportPushFailure(6, message.type, message, 16, BeamDataUtils.buildWithNumber(notificationStyle, "", "", StringDecryptor.decrypt("", ""), new StringBuilder()));
                return;
            }
        }
    }

    /**
     * Builds style 1: the default collapsed layout plus the fold-line expanded layout, both with
     * the same title, content and time, then hands both to loadImagesIntoViews, which posts. A
     * null context returns without posting anything.
     */
    public static void setupStyledContent(Context context, NotificationCompat.Builder builder, NotificationCommon$NotifyCommonParam commonParam, int notifyCategory) {
        if (context == null)
            return;

        com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        String title = TextUtils.isEmpty(commonParam.title) ? "" : commonParam.title;
        String content = TextUtils.isEmpty(commonParam.content) ? "" : commonParam.content;
        String time = formatTime();

        // The Notification is built before the views are attached, so builder settings such as the
        // intents are kept and only the two view fields are replaced.
        Notification notification = builder.build();

        final String packageName = com.app.common.common.MediaUtils.getAppPackageName();
        RemoteViews remoteViews = new RemoteViews(packageName, R.layout.notification_style_default);
        notification.contentView = remoteViews;
        remoteViews.setTextViewText(R.id.time, time);
        remoteViews.setTextViewText(R.id.title, title);
        remoteViews.setTextViewText(R.id.content, content);

        RemoteViews remoteContentViews = new RemoteViews(packageName, R.layout.notification_style_fold_line);
        notification.bigContentView = remoteContentViews;
        remoteContentViews.setTextViewText(R.id.time, time);
        remoteContentViews.setTextViewText(R.id.title, title);
        remoteContentViews.setTextViewText(R.id.content, content);

        loadImagesIntoViews(context, notification, remoteContentViews, remoteViews, commonParam, notifyCategory);
    }

    /**
     * Fills images into largeContentViews always and into contentView when it is non-null. Empty
     * URLs are settled at once with a fallback, and non-empty ones go to NotificationCommon$10 to
     * $15, which get the same status object; whichever step finds the status complete calls
     * postNotification.
     */
    public static void loadImagesIntoViews(final Context context, final Notification notification, final RemoteViews largeContentViews, final RemoteViews contentView, final NotificationCommon$NotifyCommonParam commonParam, int notifyCategory) {
        if (context == null || notification == null)
            return;

        // One status object per notification, shared by the synchronous branches and every
        // callback, so completion is judged across all the images.
        final NotificationCommon$ImageLoadStatus imageLoadStatus = new NotificationCommon$ImageLoadStatus();

        // Recomputed from commonParam, so it matches the style that handlePush chose.
        int notificationStyle = getNotificationStyle(commonParam);

        // Style 2 loads the collapsed and expanded images and relies on their callbacks to post;
        // the icon and right-image steps below are skipped.
        if (notificationStyle == 2) {
            BitmapLoader.loadBitmap(commonParam.collapseImgUrl, -1, -1, new NotificationCommon$10(contentView, imageLoadStatus, commonParam, notification, notifyCategory));
            BitmapLoader.loadBitmap(commonParam.expandImgUrl, -1, -1, new NotificationCommon$11(largeContentViews, contentView, imageLoadStatus, commonParam, notification, notifyCategory));
        } else {
            if (notificationStyle == 3) {
                // Style 3 adds the large-image load, then runs the same icon, main-image and
                // right-image steps as styles 0 and 1.
                BitmapLoader.loadBitmap(commonParam.largeImgUrl, -1, -1, new NotificationCommon$12(largeContentViews, contentView, imageLoadStatus, commonParam, notification, notifyCategory));
            }

            // No left icon: hide it in both views, mark it done at once, then check whether the
            // notification can already be shown.
            if (TextUtils.isEmpty(commonParam.leftSmallIconUrl)) {
                largeContentViews.setViewVisibility(R.id.small_image, View.GONE);
                if (contentView != null) {
                    contentView.setViewVisibility(R.id.small_image, View.GONE);
                }

                imageLoadStatus.isLeftSmallIconLoadCompleted = true;
                if (imageLoadStatus.isNotificationCanShow(commonParam)) {
                    postNotification(notification, commonParam, notifyCategory);
                }
            } else {
                DisplayUtils.dipToPx(50.0F);
                BitmapLoader.loadBitmap(commonParam.leftSmallIconUrl, -1, -1, new NotificationCommon$13(largeContentViews, contentView, imageLoadStatus, commonParam, notification, notifyCategory));
            }

            // No main image: the round launcher icon fills R.id.large_image in both views, and the
            // bitmap is built once per view.
            if (TextUtils.isEmpty(commonParam.imageUrl)) {
                largeContentViews.setImageViewBitmap(R.id.large_image, createLauncherCircleIcon(context, R.mipmap.ic_launcher));
                if (contentView != null) {
                    contentView.setImageViewBitmap(R.id.large_image, createLauncherCircleIcon(context, R.mipmap.ic_launcher));
                }

                imageLoadStatus.isLeftImageLoadCompleted = true;
                if (imageLoadStatus.isNotificationCanShow(commonParam)) {
                    postNotification(notification, commonParam, notifyCategory);
                }
            } else {
                DisplayUtils.dipToPx(50.0F);
                BitmapLoader.loadBitmap(commonParam.imageUrl, -1, -1, new NotificationCommon$14(largeContentViews, contentView, imageLoadStatus, commonParam, notification, notifyCategory, context));
            }

            // No right image: hide it in both views, mark it done, then check whether the
            // notification can be shown.
            if (TextUtils.isEmpty(commonParam.rightImgUrl)) {
                largeContentViews.setViewVisibility(R.id.right_img, View.GONE);
                if (contentView != null) {
                    contentView.setViewVisibility(R.id.right_img, View.GONE);
                }

                imageLoadStatus.isRightImageLoadCompleted = true;
                if (imageLoadStatus.isNotificationCanShow(commonParam)) {
                    postNotification(notification, commonParam, notifyCategory);
                }
            } else {
                DisplayUtils.dipToPx(50.0F);
                BitmapLoader.loadBitmap(commonParam.rightImgUrl, -1, -1, new NotificationCommon$15(largeContentViews, contentView, imageLoadStatus, commonParam, notification, notifyCategory));
            }
        }
    }

    /**
     * Decodes srcId, falls back to the app's declared icon when that fails, and crops the result
     * to a circle; returns null if both decodes fail, because toCircleBitmap passes null through.
     */
    public static Bitmap createLauncherCircleIcon(Context context, int srcId) {
        Bitmap src = BitmapUtils.decodeResource(srcId, null, true);

        if (src == null && context != null) {
            ApplicationInfo appInfo = context.getApplicationInfo();
            if (appInfo != null) {
                src = BitmapUtils.decodeResource(appInfo.icon, null, true);
            }
        }
        return toCircleBitmap(src);
    }

    /**
     * Returns a square ARGB_8888 bitmap whose side is the smaller source dimension, keeping only
     * the pixels inside the inscribed circle; a null input is returned as it is.
     */
    public static Bitmap toCircleBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return bitmap;
        }

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        int xLen = bitmap.getWidth();
        int yLen = bitmap.getHeight();
        int length;
        // The side is min(width, height): a 120 by 80 source gives an 80 by 80 output.
        if (xLen > yLen) {
            length = yLen;
        } else {
            length = xLen;
        }

        Bitmap output = BitmapUtils.createBitmap(length, length, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        // Halves use integer division: for side 80 the circle has centre (40, 40) and radius 40;
        // for side 81 they are still 40, which leaves the last pixel row and column uncovered.
        canvas.drawCircle(length / 2, length / 2, length / 2, paint);

        // SRC_IN keeps the source bitmap's pixels only where the circle was painted, so everything
        // outside it stays transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // Drawn at (0, 0) without scaling, so a non-square source is cropped from its top-left
        // corner: the 120 by 80 example loses its right 40 columns.
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return output;
    }

    /**
     * Same crop as toCircleBitmap, but the mask is a square with 12-pixel corner radii; the radius
     * is in pixels, not dp, so the corners look smaller on denser screens.
     */
    public static Bitmap toRoundedBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return bitmap;
        }

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        int xLen = bitmap.getWidth();
        int yLen = bitmap.getHeight();
        int length;
        if (xLen > yLen) {
            length = yLen;
        } else {
            length = xLen;
        }

        Bitmap output = BitmapUtils.createBitmap(length, length, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        canvas.drawRoundRect(new RectF(0, 0, length, length), 12.0F, 12.0F, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return output;
    }

    /**
     * Parses obj.toString() as a decimal int and returns -1 for null, empty or unparsable input,
     * so a real "-1" cannot be told apart from a missing value.
     */
    public static int toIntOrMinusOne(Object obj) {
        if (obj == null || TextUtils.isEmpty(obj.toString())) {
            return -1;
        }

        int result = -1;
        try {
            // parseInt accepts a sign and leading zeros but not spaces or decimals: "07" gives 7,
            // while " 7" and "7.0" give -1 after the stack trace is printed.
            result = Integer.parseInt(obj.toString());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Maps null and empty text to null and anything else to its toString(), so callers test the
     * result with TextUtils.isEmpty.
     */
    public static String toStringOrNull(Object obj) {
        if (obj == null || TextUtils.isEmpty(obj.toString())) {
            return null;
        }
        return obj.toString();
    }

    // 0: default, 1: fold line, 2: large collapse/expand images, 3: large content, 4: image loaded before layout
    public static int getNotificationStyle(NotificationCommon$NotifyCommonParam commonParam) {
        // The first match wins: pushCategory 2 gives 4 even when image URLs are set; otherwise a
        // large image gives 3, both expand and collapse images give 2, the fold flag gives 1, and
        // anything else 0. A push with a large image and foldLine set is style 3.
        int style = 0;

        if (commonParam.pushCategory == 2) {
            style = 4;
        } else if (!TextUtils.isEmpty(commonParam.largeImgUrl)) {
            style = 3;
        } else if (!TextUtils.isEmpty(commonParam.expandImgUrl) &&
                !TextUtils.isEmpty(commonParam.collapseImgUrl)) {
            style = 2;
        } else {
            if (commonParam.foldLine) {
                style = 1;
            }
        }
        return style;
    }

    /**
     * Builds the my_notifcation layout with title, content, time and the round launcher icon;
     * returns null for a null context and does not attach the views to any notification itself.
     */
    public static RemoteViews buildCustomRemoteViews(Context context, String title, String content) {
        if (context == null) {
            return null;
        }

        title = TextUtils.isEmpty(title) ? "" : title;
        content = TextUtils.isEmpty(content) ? "" : content;

        com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        String packageName = com.app.common.common.MediaUtils.getAppPackageName();
        RemoteViews remoteViews = new RemoteViews(packageName, R.layout.my_notifcation);
        // Makes the large-image view visible, but no bitmap is set on it here.
        remoteViews.setViewVisibility(R.id.notifi_large_image, View.VISIBLE);
        Bitmap roundConverLogo = createLauncherCircleIcon(context, R.mipmap.ic_launcher);
        remoteViews.setImageViewBitmap(R.id.notifi_small_image, roundConverLogo);
        remoteViews.setTextViewText(R.id.notifi_title, title);
        remoteViews.setTextViewText(R.id.notifi_content, content);
        String time = formatTime();
        remoteViews.setTextViewText(R.id.notifi_time, time);
        return remoteViews;
    }

    /**
     * Wraps the click payload as a parcelable extra of a second intent and returns a pending
     * intent keyed by notificationId: on API 31 and above it opens LMLaunchActivity directly,
     * below that it goes through NotificationClickBroadcastReceiver.
     */
    public static PendingIntent createClickPendingIntent(int notificationId, Context context, Intent intent) {
        if (intent != null) {
            // Adds a marker extra to the caller's intent in place, so the caller's object changes
            // too; a null intent skips this and is stored as a null parcelable.
            intent.putExtra(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }

        PendingIntent pendingIntent = null;
        // API 31 blocks starting activities from a receiver launched by a notification tap, so the
        // activity is targeted directly, and FLAG_IMMUTABLE is set because API 31 requires
        // choosing a mutability flag.
        if (Build.VERSION.SDK_INT >= 31) {
            LiveSdkManager.getInstance();
            final Intent clickIntent = new Intent(AppContext.application, LMLaunchActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), intent);
            clickIntent.putExtras(bundle);

            // The analytics hooks wrap getActivity: the first gets the same arguments before the
            // call, the second also gets the resulting pending intent.
            PushAutoTrackHelper.hookIntentGetActivity(context, notificationId, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // FLAG_UPDATE_CURRENT: a later call with the same notificationId and an equal
            // clickIntent replaces the extras of the existing pending intent instead of keeping
            // the old ones.
            pendingIntent = PendingIntent.getActivity(context, notificationId, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, context, notificationId, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        } else {
            // Below API 31 the tap arrives as an explicit broadcast carrying the same wrapped
            // intent, again with notificationId as the request code.
            final Intent clickIntent = new Intent(AppContext.application, NotificationClickBroadcastReceiver.class);
            clickIntent.setAction(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            Bundle bundle = new Bundle();
            bundle.putParcelable(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), intent);
            clickIntent.putExtras(bundle);
            pendingIntent = FileUtils.getBroadcastPendingIntent(notificationId, context, clickIntent);
        }
        return pendingIntent;
    }

    /**
     * Parses the push message stored as JSON in the intent.
     *
     * @param intent intent carrying the message JSON extra
     * @return the push message, or null if absent or unparsable
     */
    public static PushMessage parsePushMessage(Intent intent) {
        PushMessage pushMessage = null;
        try {
            // A null intent throws inside the try, so it also ends in a null return.
            String str = intent.getStringExtra(KEY_MESSAGE_JSON);
            if (!TextUtils.isEmpty(str)) {
                // A new Gson is made on each call; the JSON text "null" parses to null.
                pushMessage = new Gson().fromJson(str, PushMessage.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pushMessage;
    }

    /**
     * Serializes msg with Gson and stores it under KEY_MESSAGE_JSON; any exception is printed and
     * leaves the intent unchanged.
     */
    public static void putMessageExtra(Intent intent, PushMessage msg) {
        try {
            // Gson writes a null msg as the text "null", which is stored and parses back to null
            // in parsePushMessage.
            String json = new Gson().toJson(msg);
            if (!TextUtils.isEmpty(json)) {
                // check length
                if (json.getBytes().length > 300 * 1024) {// 300kb
                    // More than 307200 bytes (300 * 1024) of JSON leaves the extra out, keeping
                    // the intent below Binder's transaction size limit when the pending intent is
                    // sent; getBytes uses the platform default charset, UTF-8 on Android.
                    return;
                }
                intent.putExtra(KEY_MESSAGE_JSON, json);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the notification and attaches delIntent as its delete intent, keyed by
     * info.notificationId, with AppContext.application as the context.
     */
    public static Notification buildNotificationWithDelete(NotificationCompat.Builder builder, NotifiShowManager$NotiCommInfo info, Intent delIntent) {
        Context context = AppContext.application;
        Notification notification = builder.build();
        PendingIntent pi = com.app.common.util.FileUtils.getBroadcastPendingIntent(info.notificationId, context, delIntent);
        notification.deleteIntent = pi;
        // Assigned, not combined, so FLAG_AUTO_CANCEL is the only flag left on the result.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        return notification;
    }

    /**
     * Formats the current time with one of two SimpleDateFormat patterns, chosen by whether the
     * resource locale's language code ends with a given suffix; the formatter uses the default
     * locale and time zone.
     */
    public static String formatTime() {
        String language = com.app.common.resource.ResourceManager.getInstance().getLocale().getLanguage();
        boolean isEnglish = language.endsWith(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        System.currentTimeMillis();
        String formatString = null;
        if (isEnglish) {
            formatString = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        } else {
            formatString = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
        // A new SimpleDateFormat on each call, so no formatter instance is shared between threads.
        SimpleDateFormat sdf = new SimpleDateFormat(formatString);
        String format = sdf.format(System.currentTimeMillis());
        return format;
    }

    /**
     * Posts a letter notification under info.notificationId, reports it to PushAutoTrackHelper,
     * records it in NotiShowManager and sends a tracking event. A RuntimeException after the
     * upgrade check is printed and swallowed, so a tracking failure does not undo a notification
     * already posted.
     */
    public static void notifyAndTrack(Context context, final Notification notification, NotifiShowManager$NotiCommInfo info, int category, String senderName, int flag) {
        if (isRecentlyUpgraded()) {
            return;
        }

        // Unlike showNotification, the cached manager is fetched from the given context when it is
        // still empty.
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
        try {
            notificationManager.notify(info.notificationId, notification);
            /* SENSORS BURIED POINT START */
            PushAutoTrackHelper.onNotify(notificationManager, info.notificationId, notification);
            /* SENSORS BURIED POINT END */

            NotiShowManager.getInstance().addNotiInfo(info.id, info.uid, info.gid, senderName, "", category, info.notificationId);

            // Tracked value: category 2 gives 1 when the cloud config is 0 and 2 otherwise, and
            // every other category gives 0; e.g. category 2 with config 1 reports 2, category 4
            // reports 0.
            int globalNotiConfig = 2;
            if (category == 2) {
                if (NotiConfigHelper.getCloudConfigValue() == 0) {
                    globalNotiConfig = 1;
                }
            } else {
                globalNotiConfig = 0;
            }

            // The event carries the message category from LetterChatAct.getMsgCategory, the config
            // value above, the peer uid and the current user id, and report() sends it.
            com.app.util.base.DualTracerImpl builder = com.app.util.base.DualTracerImpl.create(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            builder.putInt(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), LetterChatAct.getMsgCategory(category, flag, info.uid));
            builder.putInt(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), globalNotiConfig);
            builder.putString(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), info.uid);
            builder.putString(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AccountManager2.instance.getUserId());
            builder.putRawString(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            builder.report();
        } catch (RuntimeException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Composes the title and body of a letter notification from the sender, the category and
     * NotiShowManager's slot info, builds click and delete intents, picks a large icon and posts
     * through notifyAndTrack. Only categories 1, 2, 4 and 5 reach a post; other categories end
     * without one.
     */
    public static void showLetterNotification(int category, String title, String contents, String groupName, UserInfo senderInfo, int regId, int letterMode, String ext) {
        // The body defaults to groupName, and the category branches below can override it.
        String nContents = groupName;
        // A null sender ends the method before the upgrade check.
        if (senderInfo == null) {
            return;
        }

        String senderKey = StringDecoder.decode(KeyedValueHelpers.resolvePairAfterUi("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        long last = AppContext.commonInfo.getUpgradeTime();
        String a1 = com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        long l = System.currentTimeMillis();

        if (isRecentlyUpgraded()) {
            return;
        }

        Context context = AppContext.application;
        // An intent with no component; createClickPendingIntent wraps it, and the launch side
        // reads these extras from it.
        final Intent clickIntent = new Intent();
        clickIntent.putExtra(KEY_TYPE, category);
        clickIntent.putExtra(KEY_AVATAR_URL, senderInfo.avatarUrl);
        clickIntent.putExtra(KEY_PEER_ID, senderInfo.userId);

        Bundle userInfoBundle = new Bundle();
        // Class loaders are set on both the Bundle and the intent, so UserInfo can be resolved
        // when the extras are read back.
        userInfoBundle.setClassLoader(senderInfo.getClass().getClassLoader());
        userInfoBundle.putParcelable(KEY_USER_INFO, senderInfo);

        clickIntent.setExtrasClassLoader(UserInfo.class.getClassLoader());
        clickIntent.putExtra(KEY_USER_INFO, userInfoBundle);
        clickIntent.putExtra(KEY_MODE, letterMode);

        // Without ext, all four ext-derived extras are absent rather than set to defaults.
        if (!TextUtils.isEmpty(ext)) {
            // the video id (under the key the readers take a notification's video from), the source and the
            // enter type that a shared video's or a call's extra carries
            clickIntent.putExtra(KEY_VID, MessageJsonCodec.parseNullableString(ext));
            clickIntent.putExtra(KEY_EXT_SECOND_FIELD, MessageJsonCodec.parseIntOrZero(ext));
            clickIntent.putExtra(KEY_EXT_THIRD_FIELD, MessageJsonCodec.parseIntSafe(ext));
            clickIntent.putExtra(KEY_EXT, ext);
        }

        // The slot is keyed by category, sender id and sender token; its count and contents
        // describe notifications already in that slot and drive the texts below.
        final NotifiShowManager$NotiCommInfo info = NotiShowManager.getInstance().getNotiInfo(category, senderInfo.userId, senderInfo.token);

        // Read once and used for KEY_FLAG, the name merging and the title, so all three agree for
        // this notification.
        int globalNotiConfig = NotiConfigHelper.getCloudConfigValue();
        clickIntent.putExtra(KEY_FLAG, globalNotiConfig);

        String senderName = senderInfo.nickname;
        String otherNames = "";

        if (category == 2) {
            if (globalNotiConfig == 1) {
                // Collect the other senders' names, skipping this sender
                int index = 0;
                // Example: sender "Ann" with contents ["Ann", "Bo", "Cy"] gives otherNames "Bo" +
                // divider + "Cy". Repeated other names are kept, and index counts only the names
                // that were added.
                for (String name : info.contents) {
                    if (TextUtils.equals(name, senderName)) {
                        continue;
                    }
                    if (index != 0) {
                        otherNames = android.support.v4.media.a_2.u(otherNames)
                                .append(ResourceManager.getInstance().getString(R.string.letter_chat_noti_user_divide))
                                .append(name).toString();
                    } else {
                        otherNames = name;
                    }
                    index++;
                }
                LogRecorder otherNamesRecorder = LogRecorder.getInstance();
                otherNamesRecorder.record(KeyedValueHelpers.resolveAndAppend("", "", StringDecryptor.decrypt("", ""), new StringBuilder(), otherNames));
                // The merged line is the sender, a divider, then the other names, e.g. "Ann" +
                // divider + "Bo" + divider + "Cy"; with no other names it stays the sender's name.
                if (!TextUtils.isEmpty(otherNames)) {
                    senderName = android.support.v4.media.a_2.u(senderName)
                            .append(ResourceManager.getInstance().getString(R.string.letter_chat_noti_user_divide)).append(otherNames)
                            .toString();
                }
                LogRecorder senderNameRecorder = LogRecorder.getInstance();
                senderNameRecorder.record(KeyedValueHelpers.resolveAndAppend("", "", StringDecryptor.decrypt("", ""), new StringBuilder(), senderName));
                // In merged mode the body is the name list, and the title below is replaced by a
                // fixed string.
                nContents = senderName;
            } else if (!TextUtils.isEmpty(contents)) {
                // Non-merged category 2 uses contents when it is non-empty and keeps groupName
                // otherwise.
                nContents = contents;
            }
        } else if (category == 4) {
            // Category 4 with earlier notifications in the slot shows count + 1: a count of 2
            // formats "3" into the group string.
            if (info.count > 0) {
                // These three regIds share one template pair, 1048614 always uses content6, and
                // other regIds choose a template by whether the sender has a name.
                if (regId == 1048589 || regId == 1048585 || regId == 1048633) {
                    if (TextUtils.isEmpty(senderName)) {
                        nContents = com.app.common.resource.ResourceManager.getInstance().formatString(R.string.noti_group_content4, "" + (info.count + 1), groupName);
                    } else {
                        nContents = com.app.common.resource.ResourceManager.getInstance().formatString(R.string.noti_group_content2, "" + (info.count + 1), senderName, groupName);
                    }
                } else if (regId == 1048614) {
                    nContents = com.app.common.resource.ResourceManager.getInstance().formatString(R.string.noti_group_content6, "" + (info.count + 1), groupName);
                } else {
                    if (TextUtils.isEmpty(senderName)) {
                        nContents = com.app.common.resource.ResourceManager.getInstance().formatString(R.string.noti_group_content6, "" + (info.count + 1), groupName);
                    } else {
                        nContents = com.app.common.resource.ResourceManager.getInstance().formatString(R.string.noti_group_content1, "" + (info.count + 1), senderName, groupName);
                    }
                }
            } else {
                // First notification in the slot: regId 1048614 or 1048611, or an empty sender
                // name outside the first three regIds, keeps groupName as the body.
                if (regId == 1048589 || regId == 1048585 || regId == 1048633) {
                    if (TextUtils.isEmpty(senderName)) {
                        nContents = com.app.common.resource.ResourceManager.getInstance().formatString(R.string.noti_group_content7, groupName);
                    } else {
                        nContents = com.app.common.resource.ResourceManager.getInstance().formatString(R.string.noti_group_content3, senderName, groupName);
                    }
                } else if (regId != 1048614 && !TextUtils.isEmpty(senderName) && regId != 1048611) {
                    nContents = com.app.common.resource.ResourceManager.getInstance().formatString(R.string.noti_group_content, senderName, groupName);
                }
            }
        }

        String nTitleNew;

        // Merged category 2 uses the fixed title; everything else shows the caller's title.
        if (category == 2 && globalNotiConfig == 1) {
            nTitleNew = com.app.common.resource.ResourceManager.getInstance().getString(R.string.letter_chat_noti_user_title);
        } else {
            nTitleNew = title;
        }

        clickIntent.putExtra(KEY_NOTIFY_CONTENT, nContents);
        clickIntent.putExtra(KEY_NOTIFY_TITLE, nTitleNew);

        // The slot's notification id goes into the click intent and is the request code of both
        // pending intents.
        int notificationId = info.notificationId;
        clickIntent.putExtra(KEY_NOTIFICATION_ID, notificationId);
        PendingIntent onClickPendingIntent = createClickPendingIntent(notificationId, context, clickIntent);
        String channelId = NotiConfigHelper.getChannelId(category);
        // The channel is picked by category; the builder adds the default sound and shows the post
        // time.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);

        builder.setAutoCancel(true)
                .setContentIntent(onClickPendingIntent)
                .setSmallIcon(R.drawable.notification_logo)
                .setContentTitle(nTitleNew).setContentText(nContents)
                .setWhen(System.currentTimeMillis()).setShowWhen(true);

        // The delete intent carries only the id and the category, with no push id or message,
        // unlike the one in handlePush.
        final Intent deleteIntent = new Intent(AppContext.application, NotificationClearBroadCastReceiver.class);
        deleteIntent.setAction(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        deleteIntent.putExtra(KEY_NOTIFICATION_ID, info.notificationId);
        deleteIntent.putExtra(KEY_TYPE, category);
        builder.setDefaults(Notification.DEFAULT_SOUND);

        // Category 1 maps fixed system account ids to bundled icons and posts at once; a null
        // userId keeps default_icon, and an unknown one gets default_icon_rect.
        if (category == 1) {
            int image = com.app.livesdk.R.drawable.default_icon;
            String author = senderInfo.userId;

            if (author != null) {
                if (author.equals(LetterSysMsgContent.ACCOUNT_SYSTEM_ID)) {
                    image = com.app.livesdk.R.drawable.live_inbox_system_ico_rect;
                } else if (author.equals(LetterSysMsgContent.ACCOUNT_CALVATRA_ID)) {
                    image = com.app.livesdk.R.drawable.live_inbox_live_ico_rect;
                } else if (author.equals(LetterSysMsgContent.ACCOUNT_VIP_ID)) {
                    image = com.app.livesdk.R.drawable.live_inbox_vip_me_ico_rect;
                } else if (author.equals(LetterSysMsgContent.ACCOUNT_COIN_GAMES)) {
                    image = com.app.livesdk.R.drawable.live_inbox_game_ico_rect;
                } else if (author.equals(LetterSysMsgContent.ACCOUNT_EVENTME_ID)) {
                    image = com.app.livesdk.R.drawable.live_inbox_event_ico_rect;
                } else if (author.equals(LetterSysMsgContent.ACCOUNT_SHOPME_ID)) {
                    image = com.app.livesdk.R.drawable.live_inbox_store_ico_rect;
                } else if (author.equals(LetterSysMsgContent.ACCOUNT_AGENCY_ID)) {
                    image = com.app.livesdk.R.drawable.live_inbox_agency_ico;
                } else if (author.equals(LetterSysMsgContent.ACCOUNT_CHAT_BOT)) {
                    image = com.app.livesdk.R.drawable.icon_message_page_chat_bot;
                } else if (author.equals(LetterSysMsgContent.ACCOUNT_CHAT_POC)) {
                    image = com.app.livesdk.R.drawable.icon_message_page_chat_poc;
                } else if (author.equals(LetterSysMsgContent.ACCOUNT_CHAT_ANGEL)) {
                    image = com.app.livesdk.R.drawable.icon_message_page_chat_angel;
                } else if (author.equals(LetterSysMsgContent.ACCOUNT_LIVE_ME_VIP)) {
                    image = com.app.livesdk.R.drawable.live_inbox_live_vip;
                } else if (author.equals(LetterSysMsgContent.ACCOUNT_SECURITY_ADMIN)) {
                    image = com.app.livesdk.R.drawable.safe_robot_icon;
                } else {
                    image = com.app.livesdk.R.drawable.default_icon_rect;
                }
            }
            builder.setLargeIcon(BitmapUtils.decodeResource(image, null, true));
            // notifyAndTrack gets senderInfo.nickname, not the merged name, and the sender's
            // statusCode as the flag.
            notifyAndTrack(context, buildNotificationWithDelete(builder, info, deleteIntent), info, category, senderInfo.nickname, senderInfo.statusCode);
        } else if (category == 2) {
            // Merged category 2 posts at once with a fixed icon; otherwise the sender's avatar is
            // loaded first and NotificationCommon$4 continues with the builder, info and delete
            // intent.
            if (globalNotiConfig == 1) {
                builder.setLargeIcon(BitmapUtils.decodeResource(R.drawable.live_inbox_live_ico_rect, null, true));
                Notification notification = buildNotificationWithDelete(builder, info, deleteIntent);
                notifyAndTrack(context, notification, info, category, senderInfo.nickname, senderInfo.statusCode);
            } else {
                DisplayUtils.dipToPx(50.0F);
                com.ralviria.recordlib.service.util.RecordLog.logTagged(com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), com.app.live.uicommon.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                BitmapLoader.loadBitmap(senderInfo.avatarUrl, -1, -1, new NotificationCommon$4(builder, info, deleteIntent, context, category, senderInfo));
            }
        } else if (category == 4 || category == 5) {
            DisplayUtils.dipToPx(50.0F);
            // Categories 4 and 5 always wait for the avatar load and continue in
            // NotificationCommon$5.
            BitmapLoader.loadBitmap(senderInfo.avatarUrl, -1, -1, new NotificationCommon$5(builder, info, deleteIntent, context, category, senderInfo));
        }
    }

    /**
     * Queues NotificationCommon$6 with url on ThreadHandlers' first handler and returns at once.
     */
    public static void postTask(String url) {
        ThreadHandlers.postToFirst(new NotificationCommon$6(url));
    }

    /**
     * A finished push notification is posted in NotificationCommon$2 on ThreadHandlers' first
     * handler, and a null notification or param returns silently; loadImagesIntoViews calls this
     * once its image status allows it.
     */
    public static void postNotification(final Notification notification, final NotificationCommon$NotifyCommonParam commonParam, final int notifyCategory) {
        if (notification == null || commonParam == null) {
            return;
        }
        ThreadHandlers.postToFirst(new NotificationCommon$2(notification, commonParam, notifyCategory));
    }

}
