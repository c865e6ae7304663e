package com.im.imlogic;

import android.os.SystemClock;

import com.im.imcore.IMBridger;
import com.im.imcore.IMCore;

import java.util.List;

/**
 * The IM engine's logic layer between LVIMSDK (and its group, chat room and conversation managers) and the
 * native core IMCore: keeps the configuration and the signed-in user, hands sign-in, sign-out, network changes
 * and requests on to the core with their callback contexts, and runs one step of the core on each turn of
 * LVIMSDK's work loop, resting while the core has nothing to do and no request has come in.
 */
public class IMLogic {
    /** Length limit of a user id, as the managers check it for room and group ids. */
    private static final int MAX_UID_LENGTH = 256;
    /** How long the work loop rests when the core asks for it and no request is pending. */
    private static final long IDLE_SLEEP_MS = 50L;
    /** A request keeps the loop busy this long after it came in. */
    private static final long BUSY_WINDOW_MS = 3000L;

    public long mUnReadMsgTotal = -1L;
    public long mUnReadNotifyTotal = -1L;

    private IMConfig mConfig;
    private volatile long mLastQueryTime = 0L;
    private volatile boolean mNetworkAvailable = true;

    public int initialize(IMConfig config) {
        if (config == null) {
            return -1;
        }
        mConfig = config;
        mUnReadMsgTotal = -1L;
        mUnReadNotifyTotal = -1L;
        resetQueryState();
        return 0;
    }

    /** A request has come in: the work loop stays awake to serve it. */
    public void resetQueryState() {
        mLastQueryTime = SystemClock.elapsedRealtime();
    }

    /** 0 for a usable user id, 2 for an empty or too long one (the managers return it as their error). */
    public int checkUid(String uid) {
        if (uid == null || uid.isEmpty() || uid.length() > MAX_UID_LENGTH) {
            return 2;
        }
        return 0;
    }

    public int onUserLogin(String userId, boolean isTest, String country, int loginType) {
        if (checkUid(userId) != 0) {
            return 1;
        }
        if (mConfig == null) {
            return 2;
        }
        mConfig.mAppUserID = userId;
        mConfig.mAppUserCountry = country;
        mConfig.mAppUserLoginType = loginType;
        mUnReadMsgTotal = -1L;
        mUnReadNotifyTotal = -1L;
        IMCore.updateUserData(userId, isTest ? 1 : 0, true, mConfig.mPushToken, mConfig.mPushToken != null);
        resetQueryState();
        return 0;
    }

    /** Signs the user out of the core and drops the connection; waits up to timeout ms for the core to let go. */
    public int onUserLogout(long timeout) {
        String userId = mConfig != null ? mConfig.mAppUserID : null;
        if (userId == null) {
            return 1;
        }
        IMCore.updateUserData(userId, 0, false, null, false);
        IMCore.disconnect(false);
        long end = SystemClock.elapsedRealtime() + Math.max(0L, timeout);
        while (IMCore.isConnected() && SystemClock.elapsedRealtime() < end) {
            SystemClock.sleep(IDLE_SLEEP_MS);
        }
        mConfig.mAppUserID = null;
        mUnReadMsgTotal = -1L;
        mUnReadNotifyTotal = -1L;
        return IMCore.isConnected() ? 2 : 0;
    }

    public void disconnect(boolean isFirst) {
        IMCore.disconnect(isFirst);
    }

    public void onNetworkStateChanged(int networkType, boolean available, int wifiStrength, int mobileStrength) {
        mNetworkAvailable = available;
        resetQueryState();
    }

    /** One turn of the work loop: the core runs its connection and queues, then unread packets are handed on. */
    public void handle(int networkError) {
        if (mConfig == null || !mConfig.isAppUserLoginSuccessed() || !mNetworkAvailable) {
            SystemClock.sleep(IDLE_SLEEP_MS);
            return;
        }
        IMCore.handle();
        if (IMCore.isAuthed()) {
            IMCore.dispatchUnReadPacket(1);
        }
        boolean busy = SystemClock.elapsedRealtime() - mLastQueryTime < BUSY_WINDOW_MS;
        if (!busy && IMCore.isRunLoopNeedSleep()) {
            SystemClock.sleep(IDLE_SLEEP_MS);
        }
    }

    public boolean isAuthed() {
        return IMCore.isAuthed();
    }

    public boolean isConnected() {
        return IMCore.isConnected();
    }

    public int getPrivateMessageBlack(int cmdType, Object extra, IMBridger.IMGroupListener<List<String>> listener) {
        IMBridger.IMGroupContext<List<String>> context = new IMBridger.IMGroupContext<>();
        context.context = extra;
        context.isRunOnUIThread = true;
        context.listener = listener;
        resetQueryState();
        int error = IMCore.getPrivateMessageBlack(cmdType, context);
        return 0 != error ? error - 10000 : 0;
    }

    public int updatePrivateMessageBlack(String userId, boolean add, Object extra, IMBridger.IMSendMessageListener listener) {
        if (checkUid(userId) != 0) {
            return 1;
        }
        IMBridger.IMSendMessageContext context = new IMBridger.IMSendMessageContext();
        context.tid = userId;
        context.context = extra;
        context.isRunOnUIThread = true;
        context.listener = listener;
        resetQueryState();
        int error = IMCore.updatePrivateMessageBlack(userId, add, context);
        return 0 != error ? error - 10000 : 0;
    }

    /** Sends an HTTP request through the IM connection; the request content travels as the message content. */
    public int sendHttpMessage(String path, String ip, String content, int timeout, int retry, Object extra, IMBridger.IMSendMessageListener listener) {
        if (path == null || path.isEmpty()) {
            return -1;
        }
        IMMsg msg = new IMMsg();
        msg.requestID = Long.toString(SystemClock.elapsedRealtimeNanos());
        msg.toID = ip;
        msg.msgContent = content != null ? content.getBytes() : null;
        IMBridger.IMSendMessageContext context = new IMBridger.IMSendMessageContext();
        context.tid = path;
        context.msg = msg;
        context.context = extra;
        context.isHttpMessage = true;
        context.isRunOnUIThread = true;
        context.listener = listener;
        resetQueryState();
        String appId = mConfig != null ? mConfig.mIMDeviceID : null;
        int error = IMCore.sendHttpMessage(msg.requestID, appId, path, Math.max(0, retry), timeout, context);
        return 0 != error ? error - 10000 : 0;
    }

    /** Hands a message to the core: its kind, id and number, the receiver, the content and the extended parts. */
    public int sendMessage(IMMsg msg, Object extra, IMBridger.IMSendMessageListener listener) {
        if (msg == null || checkUid(msg.toID) != 0) {
            return 1;
        }
        IMBridger.IMSendMessageContext context = new IMBridger.IMSendMessageContext();
        context.tid = msg.toID;
        context.msg = msg;
        context.context = extra;
        context.isRunOnUIThread = true;
        context.listener = listener;
        resetQueryState();
        int error = IMCore.sendMessage(msg.cmdType, msg.subType, msg.cmsgid, msg.toID, msg.msgContent,
                msg.extend1, msg.extend2, msg.extend3, msg.extend4, msg.extend5, msg.extend6,
                msg.pushTitle, msg.pushContent, null, null, context);
        return 0 != error ? error - 10000 : 0;
    }
}
