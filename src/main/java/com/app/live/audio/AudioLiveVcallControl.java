/*
 * Tracks the seats of a group audio call and turns user actions and server data into seat requests
 * and seat updates. userList holds one entry per seat and is indexed by the entry's role, so
 * initSeats must fill it with maxUsers entries before setUserList, clearSeat or onOperateMessage
 * read or replace entries. onBeamListReceived stores the room ids and heart interval and sets
 * ready, which handleSeatClick needs before it will start a join through startBeam. startVcall
 * posts the heartbeat on mainHandler, and stopBeam, clearAll and release remove it. The requesting
 * and requestingLeave flags each allow only one take-seat or leave request at a time.
 */
package com.app.live.audio;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.work.impl.workers.a_2;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.message.AnchorSubscriptionHttpMessage;
import com.app.beam.data.BeamDataUtils;
import com.app.common.common.ResultCallback;
import com.app.common.util.ToastUtils;
import com.app.common.http.HttpClient;
import com.app.common.util.StringUtils2;
import com.app.immsg.msg.GroupAudioOperMsgContent;
import com.app.legion.message.LegionRequestMessage;
import com.app.letter.vcall.GroupAudioVcallInfo;
import com.app.letter.vcall.msg.BeamLayoutHttpMessage;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.report.ReportSender;
import com.app.user.account.AccountManager2;
import com.app.util.PermissionUtil;
import com.torrovex.video.chat.vcall.basebeam.BaseVcallPanel;

import app.livemsg.LiveMessageUtils;

import java.util.ArrayList;
import com.app.letter.vcall.msg.GroupAudioBeamListMessage$Result;

/**
 * Subclasses supply the on-screen reactions through the abstract hooks; this class decides when
 * each hook fires and keeps the seat list and request flags consistent.
 */
public abstract class AudioLiveVcallControl extends BaseVcallPanel {
    public static String TAG = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public Activity activity;
    // a seat request is in progress
    public boolean requesting;
    public boolean joined;
    /**
     * Stays false until a beam list with both a room id and a chat room id arrives;
     * handleSeatClick ignores every seat click while it is false.
     */
    public boolean ready = false;
    public AudioLiveVcallListener listener;
    /**
     * Sets how many entries initSeats creates, and isValidIndex is the only bound check before
     * userList is read or written by index, so it must match userList's size.
     */
    public int maxUsers = 5;
    // what the host room's set-up hands the control (ChatFraAudioUplive$28): the config in use, the control switched
    // on, and the session key
    public Object config;
    public static Object currentConfig;
    public boolean enabled;
    public static String sessionKey;
    // one entry per seat
    public final ArrayList<GroupAudioVcallInfo> userList = new ArrayList<>();
    // heartbeat interval in seconds
    public int heartInterval = 10;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * -1 means no seat is held; startBeam sets it before the server answers, so isMeOnSeat already
     * reports true while the request is pending.
     */
    public int mySeat = -1;
    /**
     * Sent as the page field when taking a seat, as remoteType when leaving, and as limit when
     * opening or closing the voice.
     */
    public int callMode = -1;
    /**
     * Copied from the beam list's room id and sent as the target or session id of every seat
     * request.
     */
    public String roomId3;
    public String chatRoomId;
    public int callType = 0;
    /**
     * Only passed to ReportSender; the seat requests use roomId3 instead.
     */
    public String sessionId;
    public int reportPage;
    public boolean kicked;
    // seat waiting for the permission result
    public int pendingSeat = -1;
    /**
     * startTime and lastStopTime gate onOperateMessage: a message may change the user's own mute
     * state or drop them from a seat only when its time is later than startTime and startTime is
     * later than lastStopTime.
     */
    public long startTime;
    public long lastStopTime;

    /**
     * While true, a clear message does not make the user leave, and a list without the user's seat
     * does not evict them.
     */
    public boolean paused;

    public boolean muted;

    // the seat's heart beat ($4): sent every heartInterval seconds while the user is on a seat (startVcall starts it,
    // stopBeam ends it)
    public final Runnable timeoutTask = new AudioLiveVcallControl$4(this);

    public static void log(String text) {
        com.ralviria.recordlib.service.util.RecordLog.logTagged(TAG, text);
    }

    public static final int STATUS_DIALING = 2;
    public static final int STATUS_RINGING = 1;
    public static final int STATUS_CONNECTED = 4;

    /**
     * Asks the server for seat pageType (-1 when no seat was chosen). It returns at once while
     * requesting is set, and release also resets that flag. The seat index, callMode and callType
     * are read into locals before the request is built.
     */
    public final void startBeam(final int pageType) {
        StringBuilder builder = new StringBuilder();
        a_2.q(pageType, "", "", StringDecryptor.decrypt("", ""), builder);
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), builder);
        log(builder.append(requesting).toString());
        if (requesting) {
            return;
        }
        requesting = true;
        mySeat = pageType;
        final String sessionId_ = this.roomId3;
        final int callType_ = this.callMode;
        final int reqType_ = this.callType;

        class LegionHttpRespListener implements ResultCallback {

            @Override
            public void onResult(int code, Object result) {
                requesting = false;
            }
        }

        // Request fields: kind is the seat, page is callMode, targetId is the room id.
        LegionRequestMessage contentt = new LegionRequestMessage(false);
        contentt.kind = pageType;
        contentt.page = callType_;
        contentt.targetId = sessionId_;

        // a call type of 2 is sent as 1
        contentt.flag = 2 == reqType_ ? 1 : reqType_;

        contentt.addSignature();
        // the answer (a seat granted, taken, or refused) is handled by $1 ($1$1: the user on the seat, the call started)
        contentt.setCallback(new AudioLiveVcallControl$1(this, pageType));

        HttpClient.getInstance().send(contentt);
    }

    /**
     * Sends a seat-layout request that names seat pageType and the user id in reqType. clearAll
     * passes mySeat with the current user's id, and inviteUser passes another user's id. While
     * requestingLeave is set, any further call only logs and returns.
     */
    public final void requestJoin(int pageType, String reqType) {
        StringBuilder builder = new StringBuilder();
        a_2.q(pageType, "", "", StringDecryptor.decrypt("", ""), builder);
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), builder);
        log(builder.append(requestingLeave).toString());
        if (requestingLeave) {
            return;
        }
        requestingLeave = true;
        final String sessionId_ = this.roomId3;
        final int callType_ = this.callMode;

        final String serverId_ = reqType;

        class BeamExitResultListener implements ResultCallback {

            @Override
            public void onResult(int code, Object result) {
                requestingLeave = false;
            }
        }
        BeamExitResultListener listener = new BeamExitResultListener();

        BeamLayoutHttpMessage contentt = new BeamLayoutHttpMessage(false, 0);
        contentt.localType = pageType;
        contentt.payload = serverId_;
        contentt.remoteType = callType_;
        contentt.sessionId = sessionId_;

        contentt.useAlternate = true;

        contentt.addSignature();
        // the answer is handled by $2 ($2$1: the seat cleared, the user's own call stopped)
        contentt.setCallback(new AudioLiveVcallControl$2(this, pageType, serverId_, null));

        HttpClient.getInstance().send(contentt);
    }

    /**
     * Sends the open-voice variant (type 1) for seat pageType. It has no in-flight flag, unlike
     * startBeam and requestJoin, so each call sends its own request.
     */
    public final void requestOpenSeat(int pageType, String reason_) {
        StringBuilder builder = new StringBuilder();
        a_2.v("", "", StringDecryptor.decrypt("", ""), builder, reason_);
        log(builder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(pageType).toString());
        final String sessionId = this.roomId3;
        final int limit = callMode;

        final String reason = reason_;

        class OpenSeatResultListener implements ResultCallback {
            @Override
            public void onResult(int code, Object result) {
            }
        }
        AnchorSubscriptionHttpMessage contentt = new AnchorSubscriptionHttpMessage(false, 1);
        contentt.targetId = sessionId;
        contentt.page = pageType;
        contentt.content = reason;
        contentt.limit = limit;

        contentt.addSignature();
        // the voice opened (variant 1): $6 unmutes the user's own seat
        contentt.setCallback(new AudioLiveVcallControl$6(this, reason));

        HttpClient.getInstance().send(contentt);
    }

    /**
     * Applies a room's beam list only while the activity is alive and the result is non-null. Both
     * ids must be non-empty. For example, a room id of "r1" with an empty chat room id goes to
     * onRoomIdEmpty and leaves every field, ready included, as it was.
     */
    public final void onBeamListReceived(GroupAudioBeamListMessage$Result result) {
        if (!isActivityAlive()) {
            return;
        }
        if (result == null) {
            return;
        }
        if (!TextUtils.isEmpty(result.roomId) && !TextUtils.isEmpty(result.chatRoomId)) {
            String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringBuilder builder = new StringBuilder();
            KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), builder);
            builder.append(result.tcLine);
            KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), builder);
            builder.append(result.roomId);
            KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), builder);
            builder.append(result.chatRoomId);
            KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), builder);
            builder.append(result.imType);
            KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), builder);
            BeamDataUtils.appendIntAndLog(builder, tag, result.audioMode);

            // Ids and the heart interval are stored before any hook runs, so onRoomChanged and
            // later hooks see the new room.
            roomId3 = result.roomId;
            chatRoomId = result.chatRoomId;
            heartInterval = result.heart_interval;

            onRoomChanged(result.tcLine, roomId3);

            // Seats are filled before onRoomReady, so that hook sees the server's occupants. Seats
            // missing from this list keep their old entries, unlike in onOperateMessage.
            setUserList(result.userList);

            onRoomReady();

            onAudioModeChanged(result.audioMode);

            // ready is set only after every hook has run, so on the first list a seat click made
            // from inside a hook is still ignored.
            joined = true;
            ready = true;

            if (listener != null) {
                listener.onVcallUserChange(userList);
            }
            return;
        }

        // Failure path: the listener is told and the ids are logged, and joined and ready keep
        // their previous values.
        if (listener != null) {
            listener.onRoomIdEmpty();
        }

        String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(result.tcLine);
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(result.roomId);
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), builder);
        BeamDataUtils.appendTextAndLog(result.chatRoomId, tag, builder);
    }

    public abstract void onRoomReady();

    public abstract void onAudioModeChanged(int audioMode);

    public abstract void onOutline(String name);

    public abstract void onOnline();

    public abstract void onSpeakingChanged(int volume, String uid, boolean muted);

    public abstract void onSeatClick(int index);

    public abstract void onSeatUpdated(int index, GroupAudioVcallInfo vcallInfo);

    public abstract void onUserUpdated(int index, GroupAudioVcallInfo vcallInfo);

    public abstract void onRoomChanged(int tcLine, String sessionId);

    public abstract void onJoinRequired();

    /**
     * Called once the user is on a seat. It notifies the listener and schedules only the first
     * heartbeat, heartInterval seconds from now.
     */
    public void startVcall() {
        if (listener != null) {
            listener.onVcallStart();
        }
        if (heartInterval > 0) {
            mainHandler.postDelayed(timeoutTask, heartInterval * 1000);
        }

        StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(mySeat);
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), builder);
        log(builder.append(AccountManager2.instance.getUserId()).toString());
    }

    /**
     * Removes only the heartbeat task and resets mySeat. The seat entry in userList is left as it
     * is, which is why onOperateMessage calls clearSeat before this.
     */
    public void stopBeam() {
        mainHandler.removeCallbacks(timeoutTask);
        mySeat = -1;
        if (listener != null) {
            listener.onBeamStop();
        }
        log(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }

    /**
     * Leaves the current seat unless a leave request is already running.
     */
    public void clearAll() {
        StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(requesting).append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(isMeOnSeat());
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), builder);
        log(builder.append(mySeat).toString());
        // A leave that is already in flight also skips the handler cleanup below.
        if (requestingLeave) {
            return;
        }
        // Drops every pending post on mainHandler, the heartbeat included, even when the user
        // holds no seat.
        mainHandler.removeCallbacksAndMessages(null);
        if (isMeOnSeat()) {
            requestJoin(mySeat, AccountManager2.instance.getUserId());
        }
    }

    public boolean requestingLeave;

    /**
     * Places each server entry at the index given by its role and replaces the earlier entry
     * object. For example, role 2 replaces userList[2], and role 7 with five seats is skipped. A
     * null or empty list changes nothing.
     */
    public void setUserList(ArrayList<GroupAudioVcallInfo> userList) {
        if (userList == null || 0 == userList.size()) {
            return;
        }
        log(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + userList.toString());
        for (GroupAudioVcallInfo vcallInfoItem : userList) {
            final int index = vcallInfoItem.role;
            if (!isValidIndex(index)) {
                continue;
            }
            this.userList.set(index, vcallInfoItem);
            onUserUpdated(index, vcallInfoItem);
        }

    }

    /**
     * clearAll runs while the listener is still set, so a leave request can still go out. After
     * that the listener is dropped and both request flags are cleared, so a later control is not
     * blocked by a request left in flight.
     */
    public void release() {
        StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), builder);
        log(builder.append(LiveMessageUtils.formatItemList(userList)).toString());
        mainHandler.removeCallbacksAndMessages(null);
        clearAll();
        listener = null;
        requesting = false;
        requestingLeave = false;
    }

    public void logState() {
        StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), builder);
        log(builder.append(maxUsers).toString());
    }

    /**
     * Appends maxUsers empty entries and does not clear userList first, so it must run once,
     * before any seat data is applied.
     */
    public void initSeats(ViewGroup seats) {
        GroupAudioVcallInfo item = null;
        // one empty entry per seat
        for (int i = 0; i < maxUsers; i++) {
            item = new GroupAudioVcallInfo();
            userList.add(item);
        }
        StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), builder);
        log(builder.append(maxUsers).toString());
    }

    /**
     * Empties seat index in place, keeping the same entry object, with the same reset that
     * onOperateMessage applies to seats absent from a message. An out-of-range index does nothing.
     */
    public final void clearSeat(int index) {
        if (!isValidIndex(index)) return;
        GroupAudioVcallInfo item = userList.get(index);
        item.userId = "";
        item.mediaState = 2;
        item.avatarUrl = "";
        item.nickname = "";
        item.level = 0;
        item.token = "";
        item.muted = false;
        item.micMuted = false;
        item.speakerOn = false;
        log(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + LiveMessageUtils.formatItemList(userList) + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + index);
        onUserUpdated(index, item);
    }

    public final boolean isActivityAlive() {
        if (activity == null) {
            return false;
        }
        return !(activity.isFinishing() || activity.isDestroyed());
    }

    public final boolean isValidIndex(int index) {
        return index >= 0 && index < maxUsers;
    }

    /**
     * Matches the user id case-insensitively and returns the first matching seat entry, or null
     * when the id is empty or not found.
     */
    public final GroupAudioVcallInfo findUserByUid(String userId) {
        if (StringUtils2.isEmpty(userId)) {
            return null;
        }
        for (int i = 0; i < userList.size(); i++) {
            if (userList.get(i) != null && userId.equalsIgnoreCase(userList.get(i).userId)) {
                return userList.get(i);
            }
        }
        return null;
    }

    /**
     * Whether the current user holds a seat.
     */
    public final boolean isMeOnSeat() {
        boolean find = false;
        for (int i = 0; i < userList.size(); i++) {
            if (userList.get(i) == null) {
                continue;
            }
            if (AccountManager2.instance
                    .getUserId().equalsIgnoreCase(userList.get(i).userId)) {
                find = true;
                break;
            }
        }

        if (mySeat >= 0 || find) {
            return true;
        }
        return false;
    }

    public void onStateChanged(boolean start) {
        StringDecoder.decode(KeyedValueHelpers.joinValues("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    }

    public void setMuted(boolean muted) {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        this.muted = muted;
    }

    /**
     * Routes a seat click. The listener can consume it first; index -1 means join without a chosen
     * seat. Clicks on an out-of-range seat, or any click before ready, do nothing. An empty seat
     * or a guest click leads to the join flow, and an occupied seat goes to onSeatClick.
     */
    public final void handleSeatClick(final int index, boolean guest) {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        if (listener != null && listener.onItemClick()) {
            return;
        }
        if (index == -1) {
            if (listener != null && listener.onItemClick()) {
                return;
            }
            if (!ready) {
                return;
            }
            if (!isMeOnSeat()) {
                // When hasAnyPermission returns true, the permission dialog is requested with code
                // 4 and no join starts here. Otherwise startBeam(-1) runs at once and a report is
                // sent.
                if (PermissionUtil.hasAnyPermission(PermissionUtil.audioPermissions)) {
                    ActivityCompat.requestPermissions(activity, PermissionUtil.audioPermissions, 4);
                    pendingSeat = -1;
                } else {
                    pendingSeat = -1;
                    startBeam(-1);
                    ReportSender.sendReport(reportPage, 4, 2, 0, 0, sessionId,
                            AccountManager2.instance.getUserId());
                }
            } else {
                onJoinRequired();
            }

            return;
        }

        if (!isValidIndex(index)) {
            return;
        }

        if (!ready) {
            return;
        }

        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

        // an empty seat, or a guest click, starts the join flow
        if (userList == null || userList.size() == 0 || TextUtils.isEmpty(userList.get(index).userId) || guest) {

            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            // When the account reports isActive, a toast is shown and no join starts.
            if (AccountManager2.instance.isActive()) {
                ToastUtils.showToast(activity, 0, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                return;
            }

            if (!isMeOnSeat()) {
                if (PermissionUtil.hasAnyPermission(PermissionUtil.audioPermissions)) {
                    ActivityCompat.requestPermissions(activity, PermissionUtil.audioPermissions, 4);
                    // Remembers the clicked seat so the join can go ahead once the permission
                    // result comes back.
                    pendingSeat = index;
                    return;
                }
                pendingSeat = -1;
                startBeam(index);
                ReportSender.sendReport(reportPage, 4, 2, 0, 0, sessionId,
                        AccountManager2.instance.getUserId());
            } else {
                // A user who already holds a seat does not start a second join, and the subclass
                // is told instead.
                onJoinRequired();
            }
            return;
        }

        onSeatClick(index);
    }

    /**
     * The report is sent even when requestJoin returns early because a leave request is still in
     * flight.
     */
    public final void inviteUser(final int index, String userId) {
        requestJoin(index, userId);
        ReportSender.sendReport(reportPage, 7, 2, 0, 0, sessionId,
                userId);
    }

    /**
     * Sets the muted flag of every entry whose user id equals userId (case-sensitive here) by
     * comparing level with mutedThreshold. With a threshold of 5, level 8 sets it true and level 5
     * sets it false.
     */
    public final void updateSpeaking(int mutedThreshold, final int level, final String userId) {
        if (userList == null) {
            return;
        }
        GroupAudioVcallInfo item;
        boolean update;
        for (int i = 0; i < userList.size(); i++) {
            item = userList.get(i);
            if (item == null) {
                continue;
            }
            if (TextUtils.equals(userId, item.userId)) {
                update = item.muted;
                if (level > mutedThreshold) {
                    item.muted = true;
                } else {
                    item.muted = false;
                }
                // only redraw the seat when the flag changed
                if (update != item.muted) {
                    onUserUpdated(i, item);
                }
            }
        }
    }

    public final void requestCloseSeat(final int pageType, String reason_) {
        StringBuilder builder = new StringBuilder();
        a_2.v("", "", StringDecryptor.decrypt("", ""), builder, reason_);
        log(builder.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).append(pageType).toString());
        final String sessionId = this.roomId3;
        final int limit = callMode;

        final String reason = reason_;

        class CloseSeatResultListener implements ResultCallback {
            @Override
            public void onResult(int code, Object result) {
            }
        }
        AnchorSubscriptionHttpMessage contentt = new AnchorSubscriptionHttpMessage(false, 2);
        contentt.targetId = sessionId;
        contentt.page = pageType;
        contentt.content = reason;
        contentt.limit = limit;

        contentt.addSignature();
        // the voice shut (variant 2): $5 mutes the user's own seat
        contentt.setCallback(new AudioLiveVcallControl$5(this, reason));

        HttpClient.getInstance().send(contentt);
    }

    /**
     * Applies a seat operation message to the local seat list.
     */
    public final void onOperateMessage(GroupAudioOperMsgContent operMsgItem) {

        // Steps run in a fixed order: clear, outline and online actions first, then the current
        // user's own state, then merging the seat list, then eviction, and last the reset of seats
        // that are absent.
        log(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + operMsgItem.toString());

        ArrayList<GroupAudioVcallInfo> list = operMsgItem.getUserList();

        String action = operMsgItem.getAction();

        String operUid = operMsgItem.getOperUid();

        int reason = operMsgItem.getReason();

        long time = operMsgItem.getTime();

        // A clear action makes the current user leave, unless they hold no seat or paused is set.
        if (TextUtils.equals(GroupAudioOperMsgContent.ACTION_CLEAR, action) && isMeOnSeat() && !paused) {
            clearAll();
        }

        if (TextUtils.equals(GroupAudioOperMsgContent.ACTION_OUTLINE, action)) {
            onOutline(operUid);
        }
        if (TextUtils.equals(GroupAudioOperMsgContent.ACTION_ONLINE, action)) {
            onOnline();
        }

        StringDecoder.decode(KeyedValueHelpers.joinValues("", "", KeyedValueHelpers.joinValues("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));

        // the operation targets the current user
        if (TextUtils.equals(operUid, AccountManager2.instance.getUserId()) && isMeOnSeat() && time >= startTime && !TextUtils.equals(GroupAudioOperMsgContent.ACTION_CLEAR, action)) {
            // An outline action that the user did not cause stops their call; a mute or unmute
            // action only sets the local flag.
            if (reason != GroupAudioOperMsgContent.REASON_BY_SELF && TextUtils.equals(GroupAudioOperMsgContent.ACTION_OUTLINE, action)) {
                stopBeam();
            } else if (TextUtils.equals(GroupAudioOperMsgContent.ACTION_MUTE, action)) {
                setMuted(true);
            } else if (TextUtils.equals(GroupAudioOperMsgContent.ACTION_UNMUTE, action)) {
                setMuted(false);
            }
        }
        // Stops before merging when initSeats has not filled the list yet.
        if (userList == null || userList.size() == 0) {
            return;
        }

        if (list.size() > 1) {
            for (int i = 1; i < list.size(); i++) {
                if (!userList.contains(list.get(i))) {
                    GroupAudioVcallInfo newUser = list.get(i);
                    break;
                }
            }
        }

        GroupAudioVcallInfo userItem = null;

        // Collects the role of every entry in the message, including out-of-range ones, for the
        // eviction check and the reset loop below.
        ArrayList<Integer> roles = new ArrayList<>();

        if (list.size() > 0) {
            for (GroupAudioVcallInfo vcallItem : list) {
                final int index = vcallItem.role;

                roles.add(index);

                // For the user's own seat, the server's mic flag is applied only when the seat
                // changed and the message is fresh. With lastStopTime 100 and startTime 200, time
                // 250 applies it and time 150 does not.
                if (isValidIndex(index) && mySeat == index
                        && TextUtils.equals(vcallItem.userId, AccountManager2.instance.getUserId())) {
                    if (!TextUtils.equals(vcallItem.userId, userList.get(index).userId)
                            || vcallItem.micMuted != userList.get(index).micMuted) {
                        if (time > startTime && startTime > lastStopTime && reason != GroupAudioOperMsgContent.REASON_BY_SELF) {
                            setMuted(vcallItem.micMuted);
                        }
                    }
                }

                if (isValidIndex(index)) {
                    // An entry is replaced only when one of these five fields differs; a change in
                    // nickname or avatar alone does not replace it.
                    boolean bUpdate = !TextUtils.equals(vcallItem.userId, userList.get(index).userId)
                            || vcallItem.speakingLevel != userList.get(index).speakingLevel
                            || vcallItem.micMuted != userList.get(index).micMuted
                            || vcallItem.mediaState != userList.get(index).mediaState
                            || vcallItem.position != userList.get(index).position;


                    if (bUpdate) {
                        // The new entry keeps the local connected value instead of the one in the
                        // message.
                        vcallItem.connected = userList.get(index).connected;
                        userList.set(index, vcallItem);
                        onSeatUpdated(index, vcallItem);
                    }
                }

                // The operating user's speaking level and mic flag are passed to the subclass for
                // every entry carrying their id.
                if (TextUtils.equals(operUid, vcallItem.userId)) {
                    onSpeakingChanged(vcallItem.speakingLevel, operUid, vcallItem.micMuted);
                }
            }
        }


        // the current user's seat is no longer in the list
        if (isMeOnSeat() && !roles.contains(mySeat)) {
            // Eviction needs the same freshness as the mute sync, plus not paused. For example,
            // with startTime 200, lastStopTime 100 and time 300 the seat is cleared and the call
            // stopped, and a message with time 180 is ignored.
            if (time > startTime && startTime > lastStopTime && reason != GroupAudioOperMsgContent.REASON_BY_SELF && !paused) {
                clearSeat(mySeat);
                stopBeam();

                StringBuilder builder = new StringBuilder();
                KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), builder);
                builder.append(time);
                KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), builder);
                builder.append(startTime);
                KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), builder);
                log(builder.append(lastStopTime).toString());
            }
        }

        // reset seats that are missing from the message
        for (int i = 0; i < userList.size(); i++) {
            // The user's own seat is never reset here, even when the message omits it and eviction
            // did not happen. With roles [0, 2], mySeat 3 and five seats, seats 1 and 4 are reset.
            if (roles.contains(i) || i == mySeat) {
                continue;
            }
            userItem = userList.get(i);
            userItem.userId = "";
            userItem.mediaState = 2;
            userItem.avatarUrl = "";
            userItem.nickname = "";
            userItem.level = 0;
            userItem.token = "";
            userItem.muted = false;
            userItem.micMuted = false;
            userItem.speakerOn = false;

            // Every seat that is absent triggers onSeatUpdated, even when it was already empty.
            onSeatUpdated(i, userList.get(i));
        }

        // The listener gets the whole seat list only for outline and online actions; other actions
        // update only the seat hooks.
        if (TextUtils.equals(GroupAudioOperMsgContent.ACTION_OUTLINE, action)
                || TextUtils.equals(GroupAudioOperMsgContent.ACTION_ONLINE, action)) {
            if (listener != null) {
                listener.onVcallUserChange(userList);
            }
        }

    }
}
