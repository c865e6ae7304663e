/*
 * Takes a raw push payload, parses string payloads as JSON into a PushMessage, and decides whether
 * the message becomes a notification. Control runs through a fixed chain of filters: parse
 * failure, missing channel handler, a duplicate lookup in the shared PushMessageCache keyed by a
 * tag extra, the age-block dialog, a stored uid list for source type 2, notification permission,
 * and then checks for each action type. Most rejections go to NotificationHelper.reportPushFailure
 * with their own reason code and return at once. A message that passes every filter has its extras
 * packed into a map and handed to NotificationHelper.handlePush. A duplicate goes to reportPush
 * instead, and a new message first goes to reportFcmEvent.
 */
package push;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import app.AppGlobals;
import app.collections.spec.PushReceiverBase;
import app.push.PushMessageCache;
import cipher.TextCipher;
import com.app.KeyedValueHelpers;
import com.app.common.sp.MmkvPreferences;
import com.app.immsg.bean.BeanHelper;
import com.app.kinfoc.base.StatReporter;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.uicommon.StringDecoder;
import com.app.notification.NotificationHelper;
import com.app.user.account.AccountManager2;
import com.app.user.guide.UserGuidePrefs;
import com.app.user.personal.PersonalDataHelper;
import com.app.util.PermissionUtil;
import com.ralviria.recordlib.service.util.ModuleLog;
import com.torrovex.push.common.bean.PushMessage;
import com.torrovex.push.push.commonmsg.FunctionHandleManager;
import com.torrovex.push.PushDefine;
import com.torrovex.push.fcmpush.report.FcmPushReport;
import pushlog.PushLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**
 * Holds no instance state beyond its constants, so one call of handlePushData keeps its work in
 * locals, the shared cache singleton and the app-wide globals it reads.
 */
public final class PushMessageHandler extends PushReceiverBase {
    /**
     * Tag for the debug log written when a payload arrives.
     */
    public static final String LOG_TAG = StringDecoder
            .decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));

    /**
     * A null payload does nothing at all. A non-null payload that is not a String is never parsed,
     * so push stays null and the call ends at the event-20 report below. The flag handled starts
     * true and is turned false only inside the action branches further down.
     */
    public final void handlePushData(Object message) {
        boolean handled = true;

        if (message != null) {

            ModuleLog.debug(LOG_TAG, LiveStringUtils.buildKeyedMessage("", "",
                    StringDecryptor.decrypt("", ""), new StringBuilder(), message));
            String parseTag = PushLog.TAG;
            PushMessage push = null;
            // Only String payloads are turned into a PushMessage. An empty string skips parsing
            // and leaves paserSuccess false.
            if (message instanceof String) {
                String pushInfo = (String) message;

                boolean paserSuccess = false;
                if (!TextUtils.isEmpty(pushInfo)) {
                    push = new PushMessage();
                    // The type is set to 5 before parsing and is later passed to every failure
                    // report and to the map built for the notification.
                    push.type = 5;
                    paserSuccess = push.parseJson(pushInfo);
                }

                ModuleLog.debug(parseTag,
                        KeyedValueHelpers.appendUiKeyedWithSuffix("", "", StringDecryptor.decrypt("", ""), new StringBuilder().append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(paserSuccess), pushInfo));

                // A message object left half filled by a failed parse is dropped, so the null
                // check below treats it like a missing payload.
                if (!paserSuccess) {
                    push = null;
                }
            }

            // A non-string payload and a failed parse both end here: event 20 is reported and
            // nothing else happens, with no failure report and no cache entry.
            if (null == push) {
                StatReporter.reportEvent(20, StringDecoder
                        .decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                return;
            }

            // Status is reset to 0 before any filter runs.
            push.status = 0;

            TextCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            TextCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            Objects.toString(push);
            TextCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

            UserGuidePrefs.getInstance();
            TextCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            UserGuidePrefs.resetGuideState();

            // Only messages whose channel has a registered handler are processed
            FunctionHandleManager manager = FunctionHandleManager.getInstance(AppGlobals.application.getApplicationContext());
            String channel = push.getExtra(PushDefine.MessageKey.KEY_CHANNEL);
            // A message goes further only if it names a channel and the manager has a handler for
            // that number. The handler is only checked for existence here and is never called.
            // parseChannel gives 0 for text that is not a number, and the cast to int keeps the
            // low 32 bits, so "4294967297" looks up handler 1.
            if (null == manager || null == channel
                    || null == manager.getHandle((int) PushMessageHandler.parseChannel(channel))) {
                return;
            }

            UserGuidePrefs.getInstance();
            TextCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            UserGuidePrefs.resetGuideState();

            Context appContext = AppGlobals.application.getApplicationContext();
            PushMessageCache cache;
            // The cache is created once, under the class lock, so two calls cannot each create
            // their own instance. If appContext is null, no instance is made and cache stays null.
            // The lookup below then fails inside its try block, and the message counts as new but
            // is not stored.
            synchronized (PushMessageCache.class) {
                if (PushMessageCache.instance == null && appContext != null) {
                    PushMessageCache.instance = new PushMessageCache(appContext,
                            TextCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            null, 1);
                }
                cache = PushMessageCache.instance;
            }

            ArrayList<PushMessage> messages = null;
            // The tag extra is the dedup key. An empty tag skips the lookup, so messages stays
            // null, the message is handled as new and is never saved.
            String tag = push.getExtra(TextCipher.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            if (!TextUtils.isEmpty(tag)) {
                // The query and the save happen under one hold of LOCK. Two calls with the same
                // tag therefore cannot both find no row and both store the message.
                synchronized (PushMessageCache.LOCK) {
                    SQLiteDatabase database = null;
                    Cursor cursor = null;
                    boolean queried = false;
                    try {
                        database = cache.getReadableDatabase();
                        if (database != null) {
                            // Reads only the data column of rows matching the selection, with the
                            // tag as its single argument.
                            cursor = database.query(PushMessageCache.TABLE_NAME,
                                    new String[]{PushMessageCache.DATA_COLUMN},
                                    TextCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                    new String[]{tag}, null, null, null);
                            if (cursor != null) {
                                ArrayList<PushMessage> found = new ArrayList<>();
                                // Each non-empty blob becomes a PushMessage. The result of
                                // parseJson is ignored, so a row that fails to parse still counts
                                // as an earlier copy. new String(blob) decodes with the platform
                                // default charset.
                                while (cursor.moveToNext()) {
                                    byte[] blob = cursor.getBlob(0);
                                    if (blob != null && blob.length > 0) {
                                        PushMessage cached = new PushMessage();
                                        cached.parseJson(new String(blob));
                                        found.add(cached);
                                    }
                                }
                                // When the query returns no rows, messages ends up as an empty
                                // list, not null. The duplicate test below treats both the same
                                // way.
                                messages = found;
                            }
                            // Set only when the database opened and the query did not throw. An
                            // exception leaves it false, so nothing is saved.
                            queried = true;
                        }
                    } catch (Exception e) {
                        // A failed lookup counts as no earlier copy; the message is then not stored
                    } finally {
                        // Closing in finally releases the database and cursor on both the normal
                        // path and the exception path.
                        if (database != null) {
                            database.close();
                        }
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    // The message is stored only after a lookup that worked and found nothing. For
                    // example, the first push with tag T is saved and then shown. A second push
                    // with T finds one row and is sent to reportPush with no notification.
                    if (queried && (messages == null || messages.size() == 0)) {
                        cache.saveMessage(push);
                    }
                }
            }

            // Duplicate path: the earlier copy means this message is reported with reason 1 and no
            // notification is built.
            if (null != messages && messages.size() > 0) {
                UserGuidePrefs.getInstance();
                TextCipher.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                messages.toString();
                UserGuidePrefs.resetGuideState();

                reportPush(push);
            } else {
                // A new message is reported as received before any of the filters below. Messages
                // rejected later are still counted as received.
                reportFcmEvent(push);

                PersonalDataHelper.getBackupInstance()
                        .logInfo(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // While the age-block dialog is showing, the message is dropped silently, with no
                // failure report.
                if (AppGlobals.commonInfo.isShowBlockAgeDialog()) {
                    return;
                }
                AppGlobals.application.getApplicationContext();
                // The preferences store is named by a fixed prefix plus the current user id, or by
                // the prefix alone when there is no account instance, so each user keeps a
                // separate uid list.
                StringBuilder prefsName = new StringBuilder();
                KeyedValueHelpers.appendUiKeyed("", "", StringDecryptor.decrypt("", ""), prefsName);
                AccountManager2 account = AccountManager2.instance;
                MmkvPreferences spTemp = MmkvPreferences.getInstance(prefsName
                        .append(account == null ? "" : account.getUserId()).toString());

                // The stored uid list is checked only for messages whose source extra parses to
                // type 2.
                if (2 == PushDefine.MessagePushType
                        .parseType(push.getExtra(PushDefine.MessageKey.KEY_SOURCE))) {
                    String topic_id = push.getExtra(PushDefine.MessageKey.KEY_VIDEO_UID);

                    if (!TextUtils.isEmpty(topic_id)) {
                        // The stored list defaults to the empty string. Splitting "" gives a
                        // single empty element, so the strList[0] check below is what stops an
                        // empty list from being scanned.
                        String strUidList = spTemp.mmkv.decodeString(StringDecoder
                                .decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
                        String[] strList = strUidList.split(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                        if (null != strList && strList.length > 0
                                && !TextUtils.isEmpty(strList[0])) {
                            for (String shareUid : strList) {
                                // A message whose video uid appears in the stored list is rejected
                                // with reason 2.
                                if (topic_id.equals(shareUid)) {
                                    push.getExtra(PushDefine.MessageKey.KEY_PUSH_ID);
                                    NotificationHelper.reportPushFailure(6,
                                            push.type, push, 2,
                                            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                                    StringDecryptor.decrypt("", "")));
                                    return;
                                }
                            }
                        }
                    }
                }

                // With notifications turned off for the app, the message is rejected with reason
                // 26 before any map is built.
                if (!PermissionUtil.isNotificationEnabled()) {
                    push.getExtra(PushDefine.MessageKey.KEY_PUSH_ID);
                    NotificationHelper.reportPushFailure(6, push.type, push, 26,
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    return;
                }

                // Collects the extras the notification needs, each under its own key. It is then
                // filled further by the action branches and passed whole to handlePush.
                HashMap<String, Object> dataMap = new HashMap<>();

                dataMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        push.getExtra(PushDefine.MessageKey.KEY_PUSH_ID));
                dataMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        push.getExtra(PushDefine.MessageKey.KEY_ACTION));
                dataMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        push.getExtra(PushDefine.MessageKey.KEY_NOTIFY_TITLE));
                dataMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        push.getExtra(PushDefine.MessageKey.KEY_CONTENT));
                dataMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        push.getExtra(PushDefine.MessageKey.KEY_SOURCE));
                dataMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        push.getExtra(PushDefine.MessageKey.KEY_LARGE_IMG_URL));
                dataMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        push.getExtra(PushDefine.MessageKey.KEY_LARGE_IMG_COLLAPSE_URL));
                dataMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        push.getExtra(PushDefine.MessageKey.KEY_LARGE_IMG_EXPANDED_URL));
                dataMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        push.getExtra(PushDefine.MessageKey.KEY_LEFT_SMALL_ICON_URL));
                dataMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        push.getExtra(PushDefine.MessageKey.KEY_RIGHT_IMG_URL));
                dataMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        push.getExtra(PushDefine.MessageKey.KEY_MULT_LINES));
                String typeKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // The push object itself is stored in the map under the key that
                // LiveStringUtils.putTypeAndGetKey returns after it is given the type, the map and
                // typeKey.
                dataMap.put(StringDecoder.decode(LiveStringUtils.putTypeAndGetKey(push.type, dataMap, typeKey, "", ""),
                        StringDecryptor.decrypt("", "")), push);
                String action = push.getExtra(PushDefine.MessageKey.KEY_ACTION);

                PersonalDataHelper.getBackupInstance()
                        .logInfo(KeyedValueHelpers.appendUiKeyedWithSuffix("", "", StringDecryptor.decrypt("", ""), new StringBuilder(), action));

                // A message without an action cannot be routed and is rejected with reason 4.
                if (TextUtils.isEmpty(action)) {
                    push.getExtra(PushDefine.MessageKey.KEY_PUSH_ID);
                    NotificationHelper.reportPushFailure(6, push.type, push, 4,
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    return;
                }
                // This action type only adds the URL extra to the map and is never rejected.
                if (BeanHelper.isEqualActionType("", "",
                        StringDecryptor.decrypt("", ""), action)) {
                    dataMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), push.getExtra(PushDefine.MessageKey.KEY_URL));

                    PersonalDataHelper.getBackupInstance()
                            .logInfo(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + true);

                } else if (BeanHelper.isEqualActionType("", "",
                        StringDecryptor.decrypt("", ""), action) ||
                        BeanHelper.isEqualActionType("", "",
                                StringDecryptor.decrypt("", ""), action) ||
                        BeanHelper.isEqualActionType("", "",
                                StringDecryptor.decrypt("", ""), action) ||
                        BeanHelper.isEqualActionType("", "",
                                StringDecryptor.decrypt("", ""), action)) {
                    // Four action types share this branch. The action and source extras are read
                    // again here for the checks below.
                    String action_type = push.getExtra(PushDefine.MessageKey.KEY_ACTION);
                    String source_type = push.getExtra(PushDefine.MessageKey.KEY_SOURCE);
                    AccountManager2 currentAccount = AccountManager2.instance;

                    // A user who is not logged in cannot receive the special source types. Such a
                    // message is rejected with reason 6.
                    if (!currentAccount.isLoggedIn()
                            && PushDefine.MessagePushType.isSpecialType(source_type)) {
                        handled = false;
                    } else {
                        String uid = push.getExtra(PushDefine.MessageKey.KEY_VIDEO_UID);
                        String video_id = push.getExtra(PushDefine.MessageKey.KEY_VIDEO_ID);
                        String feed_id = push.getExtra(PushDefine.MessageKey.KEY_FEED_ID);
                        StringDecoder.decode(KeyedValueHelpers.joinKeyed("", "",
                                KeyedValueHelpers.joinKeyed("", "",
                                        KeyedValueHelpers.joinKeyed("", "",
                                                KeyedValueHelpers.joinKeyed("", "",
                                                        KeyedValueHelpers.joinKeyed("", "",
                                                                StringDecryptor.decrypt("", ""), "", ""),
                                                        "", ""),
                                                "", ""),
                                        "", ""),
                                "", ""), StringDecryptor.decrypt("", ""));

                        // A message about the current user's own uid is not shown. It drops to the
                        // else branch and is rejected with reason 6. Any other uid adds video id,
                        // uid, URL and feed id to the map.
                        if (!TextUtils.equals(uid, currentAccount.getUserId())) {
                            com.vk.sdk.api.model.b.s("", "",
                                    StringDecryptor.decrypt("", ""), dataMap, video_id);
                            com.vk.sdk.api.model.b.s("", "",
                                    StringDecryptor.decrypt("", ""), dataMap, uid);
                            dataMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")), push.getExtra(PushDefine.MessageKey.KEY_URL));
                            com.vk.sdk.api.model.b.s("", "",
                                    StringDecryptor.decrypt("", ""), dataMap, feed_id);

                            // Only this one action type runs the foreground check. The other three
                            // keep handled as true and go on to the notification.
                            if (BeanHelper.isEqualActionType("", "", StringDecryptor.decrypt("", ""), action_type)) {
                                handled = true;

                                // Skip the notification when the same live video is already playing in front
                                Activity currAct = AppGlobals.commonInfo
                                        .getForegroundAct();
                                // With no foreground activity there is nothing to compare against,
                                // so the message is shown.
                                if (null != currAct) {
                                    int viewStatus = AppGlobals.commonInfo
                                            .getForegroundActStatus(currAct);

                                    StringDecoder
                                            .decode(KeyedValueHelpers.joinKeyed("", "",
                                                    KeyedValueHelpers.joinKeyed("", "",
                                                            StringDecryptor.decrypt("", ""), "", ""),
                                                    "", ""), StringDecryptor.decrypt("", ""));
                                    // Suppression needs the live player activity to be in front
                                    // and its view status to be 2.
                                    if (currAct instanceof LiveVideoPlayerActivity
                                            && viewStatus == 2) {
                                        LiveVideoPlayerFragment fragment = ((LiveVideoPlayerActivity) currAct)
                                                .playerFragment;
                                        VideoDataInfo data = (null == fragment) ? null : fragment.videoInfo;
                                        // The same user, the same video and the stream still
                                        // online means the viewer is already watching this
                                        // content, so the notification is dropped. If any of the
                                        // three differs, it is shown.
                                        if (null != data && TextUtils
                                                .equals(data.getUserId(), uid) &&
                                                TextUtils
                                                        .equals(data.getVideoId(), video_id) &&
                                                data.isOnline()) {
                                            handled = false;
                                        }
                                    }
                                }
                            }
                        } else {
                            handled = false;
                        }
                    }

                    PersonalDataHelper.getBackupInstance()
                            .logInfo(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + handled);

                    // Every rejection from the four-type branch shares reason 6.
                    if (!handled) {
                        push.getExtra(PushDefine.MessageKey.KEY_PUSH_ID);
                        NotificationHelper.reportPushFailure(6,
                                push.type, push, 6,
                                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        return;
                    }
                } else if (BeanHelper.isEqualActionType("", "",
                        StringDecryptor.decrypt("", ""), action)) {
                    String videoUid = push.getExtra(PushDefine.MessageKey.KEY_VIDEO_UID);

                    // A message about the current user's own uid is rejected with reason 7.
                    // Otherwise the uid and the URL are added to the map.
                    if (!TextUtils.equals(videoUid, AccountManager2.instance.getUserId())) {
                        com.vk.sdk.api.model.b.s("", "",
                                StringDecryptor.decrypt("", ""), dataMap, videoUid);
                        dataMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")), push.getExtra(PushDefine.MessageKey.KEY_URL));
                    } else {
                        handled = false;
                    }

                    PersonalDataHelper.getBackupInstance()
                            .logInfo(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + handled);
                    if (!handled) {
                        push.getExtra(PushDefine.MessageKey.KEY_PUSH_ID);
                        NotificationHelper.reportPushFailure(6,
                                push.type, push, 7,
                                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        return;
                    }
                } else if (BeanHelper.isEqualActionType("", "",
                        StringDecryptor.decrypt("", ""), action)) {
                    String topicId = push.getExtra(PushDefine.MessageKey.KEY_TOPIC_ID);
                    String topicName = push.getExtra(PushDefine.MessageKey.KEY_TOPIC_NAME);

                    // A topic message needs both the id and the name. If either is empty, it is
                    // rejected with reason 8.
                    if (TextUtils.isEmpty(topicId) || TextUtils.isEmpty(topicName)) {
                        handled = false;
                    } else {
                        com.vk.sdk.api.model.b.s("", "",
                                StringDecryptor.decrypt("", ""), dataMap, topicId);
                        com.vk.sdk.api.model.b.s("", "",
                                StringDecryptor.decrypt("", ""), dataMap, topicName);
                    }

                    PersonalDataHelper.getBackupInstance()
                            .logInfo(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + handled);
                    if (!handled) {
                        push.getExtra(PushDefine.MessageKey.KEY_PUSH_ID);
                        NotificationHelper.reportPushFailure(6,
                                push.type, push, 8,
                                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        return;
                    }
                } else if (BeanHelper.isEqualActionType("", "",
                        StringDecryptor.decrypt("", ""), action)) {
                    String feedId = push.getExtra(PushDefine.MessageKey.DYNAMIC_FEED_ID);

                    // A message without a feed id is rejected with the same reason 8 as the topic
                    // branch, so the two cannot be told apart by their code.
                    if (TextUtils.isEmpty(feedId)) {
                        handled = false;
                    } else {
                        com.vk.sdk.api.model.b.s("", "",
                                StringDecryptor.decrypt("", ""), dataMap, feedId);
                    }

                    PersonalDataHelper.getBackupInstance()
                            .logInfo(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + handled);

                    if (!handled) {
                        push.getExtra(PushDefine.MessageKey.KEY_PUSH_ID);
                        NotificationHelper.reportPushFailure(6,
                                push.type, push, 8,
                                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        return;
                    }
                } else {
                    // An action that matches no branch is only logged. It still reaches handlePush
                    // with the base map.
                    PersonalDataHelper.getBackupInstance()
                            .logInfo(StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")));
                }

                StringDecoder.decode(KeyedValueHelpers.joinKeyed("", "",
                        StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                System.currentTimeMillis();

                Context context = AppGlobals.application
                        .getApplicationContext();
                // The last step for a new message that passed every filter: the map and the push
                // go to NotificationHelper to be shown.
                NotificationHelper.handlePush(context, dataMap, push);
            }

        }
    }

    /** The handler channel a message names: its number, or 0 where it holds none. */
    public static long parseChannel(String channel) {
        // "12" gives 12. Null, "", "abc" or a number outside the long range all throw
        // NumberFormatException and give 0.
        try {
            return Long.parseLong(channel);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /**
     * Used here only for duplicates. It goes through the failure report with code -1 and reason 1,
     * so a duplicate is recorded but never shown.
     */
    public final void reportPush(PushMessage message) {
        message.getExtra(PushDefine.MessageKey.KEY_PUSH_ID);
        NotificationHelper.reportPushFailure(-1, message.type, message, 1,
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }

    /**
     * Reports a new message as received, with fixed arguments 1 and 0 and an empty last argument.
     * It runs before the filters, so every message that gets past the duplicate check is counted.
     */
    public final void reportFcmEvent(PushMessage message) {
        FcmPushReport.getInstance().reportPushReceived(1, message, 0, "");
    }
}
