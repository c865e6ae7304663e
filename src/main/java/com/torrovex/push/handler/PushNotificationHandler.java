/*
 * Decides whether an incoming push message may be shown and, if so, passes its raw JSON to
 * push.PushMessageHandler. onPushMessage applies its checks in a fixed order. First come the
 * global notification switch and the optional quiet hours stored in CrashPrefs. Then, for source
 * type 2, the sender is checked against a per-account blacklist of uids. Last come rules keyed on
 * the action field. buildParamMap and the buildStringEntry helpers fill a map with gcm_key_
 * entries along the way, but of these only the uid check in buildStringEntryUidCheck affects
 * whether the message goes on.
 */
package com.torrovex.push.handler;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.app.crash.CrashPrefs;
import com.app.BloodEyeApplication;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.LiveVideoPlayerActivity;
import com.app.user.account.AccountManager2;
import com.torrovex.push.PushDefine;
import com.torrovex.push.push.gcm.GCMLog;
import com.torrovex.push.push.pushapi.IPushHandle;
import com.torrovex.push.push.pushapi.PushMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * Decides whether a push message becomes a system notification; an allowed message is shown by
 * push.PushMessageHandler.
 */
public class PushNotificationHandler implements IPushHandle {
    @Override
    public final void onPushMessage(PushMessage message) {
        GCMLog.debug();
        GCMLog.info();
        Context ctx = BloodEyeApplication.getInstance().getApplicationContext();
        // The preferences file name ends with the current user id, so each account keeps its own
        // blacklist.
        SharedPreferences sp = ctx.getSharedPreferences("notifi_mamager_sp_name"+ AccountManager2.getInstance().getUserId(), Context.MODE_PRIVATE);
        boolean pushKeyValue = CrashPrefs.getInstance(ctx).getBoolean("notifi_manager_sp_notifi_is_opened", true);
        // Despite its name, filterByTime ends true when the message may go on: the switch is on,
        // and either quiet hours are off or the current time lies outside them.
        boolean filterByTime = false;
        // 当前推送默认开启，这里保持default情况下都是true
        if(pushKeyValue){
            //开启的情况下判断时间限制
            boolean timeSwitchOpen = CrashPrefs.getInstance(ctx).getBoolean("notifi_block_time", false);
            if(timeSwitchOpen){
                // getInt takes the default first and the key second; with nothing stored, the
                // quiet hours run from 22:00 to 08:00, so a message arriving at 23:30 is held
                // back.
                int startHour = CrashPrefs.getInstance(ctx).getInt(22, CrashPrefs.KEY_START_HOUR);
                int startMin = CrashPrefs.getInstance(ctx).getInt(0, "notifi_start_min");
                int endHour = CrashPrefs.getInstance(ctx).getInt(8, CrashPrefs.KEY_END_HOUR);
                int endMin = CrashPrefs.getInstance(ctx).getInt(0, "notifi_end_min");

                boolean isInTimeRange = PushTimeUtils.isInTimeRange(startHour, startMin, endHour, endMin);

                //处于屏蔽时间范围，不通知
                if(isInTimeRange){
                    filterByTime = false;
                }else{
                    filterByTime = true;
                }
            }else{
                //未打开时间限制
                filterByTime = true;
            }
        }else{
            //关掉通知
            filterByTime = false;
        }

        boolean allowShowNotify = true;
        if(filterByTime){
            //屏蔽对应用户
            if(PushDefine.MessagePushType.parseType(message.getParam(PushDefine.MessageKey.source)) == 2){
                String sendUid = message.getParam(PushDefine.MessageKey.uid);
                if (!TextUtils.isEmpty(sendUid)) {
                    // The blacklist is a comma-separated uid string, for example "12,34", under
                    // which sender 34 is blocked. An empty string splits to one empty element,
                    // which the first-element check treats as no list.
                    String sendUidListStr = sp.getString("notifi_blacklist", "");
                    String[] sendUidListArray = sendUidListStr.split(",");
                    if(sendUidListArray != null && sendUidListArray.length > 0
                            && !TextUtils.isEmpty(sendUidListArray[0])) {
                        for (int i = 0; i < sendUidListArray.length; i++) {
                            if (sendUid.equals(sendUidListArray[i])) {
                                allowShowNotify = false;
                                break;
                            }
                        }
                    }
                }
            }
        }else{
            //不展示推送
            allowShowNotify = false;
        }

        if(allowShowNotify){
            Map<String, Object> pushInfoMap = new HashMap<String, Object>();
            if (!buildParamMap(pushInfoMap, message)) {
                return;
            }

            // The action decides which rule applies; a null or empty action forwards nothing,
            // because the forwarding call sits inside the non-empty check.
            String type = message.getParam(PushDefine.MessageKey.action);
            GCMLog.debug();
            GCMLog.info();
            if (!TextUtils.isEmpty(type)) {
                if (type.equals("1")) {
                    // url
                    boolean allowSource = buildStringEntry(pushInfoMap, "gcm_key_url", message, PushDefine.MessageKey.url);
                    GCMLog.debug();
                    GCMLog.info();
                    if (!allowSource) {
                        return;
                    }
                } else if (type.equals("3") || type.equals("2")) {
                    // vid
                    boolean allowSource = false;
                    if (message != null) {
                        String action = message.getParam(PushDefine.MessageKey.action);
                        String source = message.getParam(PushDefine.MessageKey.source);
                        // 来源类型为2的消息只对满足条件的用户展示
                        if (AccountManager2.getInstance().isVerified() || !PushDefine.MessagePushType.isSpecialType(source)) {
                            String uid = message.getParam(PushDefine.MessageKey.uid);
                            String vid = message.getParam(PushDefine.MessageKey.vid);
                            // 不通知自己的直播
                            if (!TextUtils.equals(uid, AccountManager2.getInstance().getUserId())) {
                                pushInfoMap.put("gcm_key_vid", vid);
                                pushInfoMap.put("gcm_key_uid", uid);
                                pushInfoMap.put("gcm_key_image_url", message.getParam(PushDefine.MessageKey.url));
                                // Only action 2 is checked against the current screen; action 3
                                // passes as soon as it gets past the uid check.
                                if (action.equals("2")) {
                                    // 正在前台观看同一个视频时不再通知
                                    Activity activity = BloodEyeApplication.getInstance().getCurrentActivity();
                                    boolean isWatching = false;
                                    if (activity != null) {
                                        int status = BloodEyeApplication.getInstance().activityTracker.activityStates.get(activity).intValue();
                                        new StringBuilder("act name = ").append(activity.getClass().getName())
                                                .append(" status = ").append(status);
                                        // The message is held back only when the foreground
                                        // activity is the live player in tracked state 2 and its
                                        // player shows the same live stream, matched by uid and
                                        // vid.
                                        if (activity instanceof LiveVideoPlayerActivity && status == 2) {
                                            LiveVideoPlayerActivity playerActivity = (LiveVideoPlayerActivity) activity;
                                            VideoDataInfo videoInfo;
                                            if (playerActivity.playerFragment != null
                                                    && (videoInfo = playerActivity.playerFragment.videoInfo) != null
                                                    && TextUtils.equals(videoInfo.userId, uid)
                                                    && TextUtils.equals(videoInfo.videoId, vid)
                                                    && videoInfo.isLive()) {
                                                isWatching = true;
                                            }
                                        }
                                    }
                                    if (!isWatching) {
                                        allowSource = true;
                                    }
                                } else {
                                    allowSource = true;
                                }
                            }
                        }
                    }

                    GCMLog.debug();
                    GCMLog.info();
                    if (!allowSource) {
                        return;
                    }
                } else if (type.equals("4")){
                    boolean allowSource = false;
                    // An action 4 message is dropped when its uid is the current user's; otherwise
                    // the url is copied into the image entry and the message goes on.
                    if (buildStringEntryUidCheck(pushInfoMap, "gcm_key_uid", message, PushDefine.MessageKey.uid)) {
                        buildStringEntry(pushInfoMap, "gcm_key_image_url", message, PushDefine.MessageKey.url);
                        allowSource = true;
                    }

                    GCMLog.debug();
                    GCMLog.info();
                    if (!allowSource) {
                        return;
                    }
                }else {
                    GCMLog.debug();
                    GCMLog.info();
                }
                // Reached only when the selected branch allowed the message, or the action is not
                // one of 1 to 4. The notification itself is built by the app's push handler, which
                // reads the same flat JSON payload and hands it to NotificationHelper.handlePush.
                new push.PushMessageHandler().handlePushData(message.json);
            }
        }
    }

    /**
     * Copies six message fields into the map under gcm_key_ names, storing whatever getParam
     * returns for each, and returns false only for a null message.
     */
    private static boolean buildParamMap(Map<String, Object> paramMap, PushMessage message) {
        boolean ret = false;
        if (message == null) {
            return ret;
        }
        paramMap.put("gcm_key_push_id", message.getParam(PushDefine.MessageKey.pushId));
        paramMap.put("gcm_key_type", message.getParam(PushDefine.MessageKey.action));
        paramMap.put("gcm_key_title", message.getParam(PushDefine.MessageKey.title));
        paramMap.put("gcm_key_content", message.getParam(PushDefine.MessageKey.content));
        paramMap.put("gcm_key_source", message.getParam(PushDefine.MessageKey.source));
        String largeImgUrl = message.getParam(PushDefine.MessageKey.largeImgUrl);
        paramMap.put("gcm_key_large_img_url", largeImgUrl);
        ret = true;
        return ret;
    }

    /**
     * Copies one param under buildKey and returns true for any non-null message, whatever the
     * value.
     */
    private static boolean buildStringEntry(Map<String, Object> paramMap, String buildKey, PushMessage message, String messageKey) {
        boolean ret = false;
        if (message == null) {
            return ret;
        }
        String value = message.getParam(messageKey);
        paramMap.put(buildKey, value);
        ret = true;
        return ret;
    }

    /**
     * Works like buildStringEntry but fails, leaving the map untouched, when the param equals the
     * current user id, including when both are null.
     */
    private static boolean buildStringEntryUidCheck(Map<String, Object> paramMap, String buildKey, PushMessage message, String messageKey) {
        boolean ret = false;
        if (message == null) {
            return ret;
        }
        //check uid 是不是自己
        String value = message.getParam(messageKey);
        if(TextUtils.equals(value,AccountManager2.getInstance().getUserId())){
            return ret;
        }
        paramMap.put(buildKey, value);
        ret = true;
        return ret;
    }
}
