/*
 * Wraps the local message database (IMDB), the native core (IMCore) and a remote query helper
 * behind methods that return status codes, for private and group conversations. Most methods check
 * their arguments first, then the SDK config and the current user read from
 * LVIMSDK.sharedInstance(), and only then forward the call. The manager keeps no state of its own
 * besides the log tag, so the SDK must be configured and a user set before calls can succeed.
 * Private calls pass source type 3 and group calls pass 2. Successful deletes notify the
 * conversation manager, and the remote query delivers its results later on the main thread.
 */
package com.im.imlogic;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.im.imcore.IMBridger;
import com.im.imcore.IMCore;
import com.im.imcore.IMDB;
import com.im.imlogic.utils.LvImLogs;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LVIMMsgManager {
    /**
     * Log tag passed to LvImLogs.d in the remote-query callback.
     */
    private final String TAG = StringDecryptor.decrypt("", "");

    /**
     * Reads locally stored private messages of sessionID into the caller's queryResult through
     * IMDB, passing ts_time, rows and isDesc unchanged. It returns -1 for an empty session, -2 for
     * a null list, -3 for a missing or invalid config, -7 when there is no user, and otherwise the
     * IMDB result.
     */
    public int queryLocalPrivateHistoryMessage(String sessionID, long ts_time, int rows, boolean isDesc,
                                              List<IMMsg> queryResult) {
        if (TextUtils.isEmpty(sessionID)) {
            return -1;
        }

        if (null == queryResult) {
            return -2;
        }

        IMConfig config = LVIMSDK.sharedInstance().getConfig();
        if (null == config || config.invalid()) {
            return -3;
        }

        String uid = LVIMSDK.sharedInstance().getUserID();
        if (TextUtils.isEmpty(uid)) {
            return -7;
        }
        // 3: private message source
        int result = IMDB.queryLocalHistoryMessage(3, uid, sessionID, ts_time,
                rows, isDesc, queryResult);
        // A negative IMDB result is moved down by 1000000 so it cannot collide with the small
        // validation codes above: IMDB -2 becomes -1000002, while 0 or a positive value passes
        // through unchanged.
        return result < 0 ? (result - 1000000) : result;
    }

    /**
     * Group counterpart of the private query, with the same checks and codes but source type 2 and
     * a group ID as the key.
     */
    public int queryLocalGroupHistoryMessage(String groupID, long ts_time, int rows, boolean isDesc,
                                              List<IMMsg> queryResult) {
        if (TextUtils.isEmpty(groupID)) {
            return -1;
        }

        if (null == queryResult) {
            return -2;
        }

        IMConfig config = LVIMSDK.sharedInstance().getConfig();
        if (null == config || config.invalid()) {
            return -3;
        }

        String uid = LVIMSDK.sharedInstance().getUserID();
        if (TextUtils.isEmpty(uid)) {
            return -7;
        }

        // 2: group message source
        int result = IMDB.queryLocalHistoryMessage(2, uid, groupID, ts_time,
                rows, isDesc, queryResult);
        return result < 0 ? (result - 1000000) : result;
    }

    /**
     * Reads received private messages of the session through IMDB.queryLocalReceivedMessages,
     * passing the numeric value of LVIM_MESSAGE_READED_ACK as the state argument; its checks and
     * error codes match the history query.
     */
    public int queryLocalPrivateNeedReadedMessage(String sessionID, long ts_time, int rows, boolean isDesc,
                                                   List<IMMsg> queryResult) {
        if (TextUtils.isEmpty(sessionID)) {
            return -1;
        }

        if (null == queryResult) {
            return -2;
        }

        IMConfig config = LVIMSDK.sharedInstance().getConfig();
        if (null == config || config.invalid()) {
            return -3;
        }

        String uid = LVIMSDK.sharedInstance().getUserID();
        if (TextUtils.isEmpty(uid)) {
            return -7;
        }

        // Caps the page size: a request for 80 rows asks IMDB for 50, while 50 or fewer, including
        // zero or negative counts, pass unchanged.
        if (rows > 50) {
            rows = 50;
        }

        int result = IMDB.queryLocalReceivedMessages(3, uid, sessionID, ts_time, rows,
                isDesc, IMMsg.LVIM_MESSAGE_SEND_STATE.LVIM_MESSAGE_READED_ACK.value(), queryResult);
        return result < 0 ? (result - 1000000) : result;
    }

    /**
     * Deletes the local history of one private session; its codes differ from the query methods,
     * with -2 for the config and -6 for no user.
     */
    public int deleteLocalPrivateHistoryMessage(String sessionID) {
        if (TextUtils.isEmpty(sessionID)) {
            return -1;
        }

        IMConfig config = LVIMSDK.sharedInstance().getConfig();
        if (null == config || config.invalid()) {
            return -2;
        }

        String uid = LVIMSDK.sharedInstance().getUserID();
        if (TextUtils.isEmpty(uid)) {
            return -6;
        }

        int result = IMDB.deleteLocalHistoryMessage(3, uid, sessionID);
        // On a database failure it returns early with the 1000000 offset, so the conversation
        // manager is notified only after a successful delete.
        if (result < 0) {
            return result - 1000000;
        }

        LVIMSDK.sharedInstance().getConversationManager().notifyMessage(null);
        return result;
    }

    /**
     * Same as the private delete, but with source type 2 and a group ID.
     */
    public int deleteLocalGroupHistoryMessage(String groupID) {
        if (TextUtils.isEmpty(groupID)) {
            return -1;
        }

        IMConfig config = LVIMSDK.sharedInstance().getConfig();
        if (null == config || config.invalid()) {
            return -2;
        }

        String uid = LVIMSDK.sharedInstance().getUserID();
        if (TextUtils.isEmpty(uid)) {
            return -6;
        }

        int result = IMDB.deleteLocalHistoryMessage(2, uid, groupID);
        if (result < 0) {
            return result - 1000000;
        }
        LVIMSDK.sharedInstance().getConversationManager().notifyMessage(null);
        return result;
    }

    /**
     * Starts an asynchronous fetch of a session's messages from the server. The returned int only
     * reports whether the request was accepted: -1, -2 or -6 from the local checks, 0 on
     * acceptance, or the helper's nonzero code minus 10000; the messages reach listener later.
     * listener is called without a null check, so it must be non-null.
     */
    public int queryRemoteSessionMessage(String sessionID, long ts_time, int rows, int msgsource_type, final
    IMBridger.IMQueryRemoteSessionMessageListener listener) {
        if (TextUtils.isEmpty(sessionID)) {
            return -1;
        }

        IMConfig config = LVIMSDK.sharedInstance().getConfig();
        if (null == config || config.invalid()) {
            return -2;
        }

        String appUserID = LVIMSDK.sharedInstance().getUserID();
        if (TextUtils.isEmpty(appUserID)) {
            return -6;
        }

        int ret = IMBaseHelper.getInstance().querySessionMessage(sessionID, ts_time, rows, msgsource_type, new IMBridger
                .IMQuerySessionMessageListener() {
            @Override
            public void onIMQuerySessionMessageCallback(int ecode, final int rcode, final int rstatus,
                                                        final JSONObject data) {
                // All parsing and the listener call are wrapped in a Runnable posted to the main
                // looper below, so listener always runs on the UI thread, whatever thread the
                // helper calls back on.
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        LvImLogs.d(TAG, StringDecryptor.decrypt("", "") + ecode);
                        // A transport error (ecode not 0) or a response or status code other than
                        // 200 goes straight to the listener with a null list.
                        if (ecode != 0 || 200 != rcode || 200 != rstatus) {
                            listener.onIMQueryRemoteSessionListCallback(ecode, rcode, rstatus, null);
                            return;
                        }

                        if (null == data) {
                            // Parse failures get their own ecodes: -4001 for no data, -4002 for a
                            // missing inner object and -4003 for a missing array; rcode and
                            // rstatus are still the server's values.
                            listener.onIMQueryRemoteSessionListCallback(-4001, rcode, rstatus, null);
                            return;
                        }

                        LvImLogs.d(TAG, StringDecryptor.decrypt("", "") + String.valueOf(data));

                        JSONObject jData = data.optJSONObject(StringDecryptor.decrypt("", ""));
                        if (null == jData) {
                            listener.onIMQueryRemoteSessionListCallback(-4002, rcode, rstatus, null);
                            return;
                        }

                        JSONArray jList = jData.optJSONArray(StringDecryptor.decrypt("", ""));
                        if (null == jList) {
                            listener.onIMQueryRemoteSessionListCallback(-4003, rcode, rstatus, null);
                            return;
                        }

                        ArrayList<IMMsg> messageList = new ArrayList<IMMsg>();
                        // Entries that are not JSON objects are skipped, so the list can be
                        // shorter than the array; an empty array gives an empty, non-null list.
                        for (int i = 0; i < jList.length(); ++i) {
                            JSONObject itemData = jList.optJSONObject(i);
                            if (null != itemData) {
                                messageList.add(IMMsg.fromJsonObject(itemData));
                            }
                        }
                        listener.onIMQueryRemoteSessionListCallback(ecode, rcode, rstatus, messageList);
                    }
                };
                new Handler(Looper.getMainLooper()).post(runnable);
            }
        });
        // A nonzero helper code is shifted by 10000: 3 becomes -9997 and -1 becomes -10001.
        if (0 != ret) {
            return ret - 10000;
        }

        return 0;
    }

    /**
     * Sends a read acknowledgement carrying stime for a private session through IMCore. Unlike the
     * query methods, failures here are positive: 1 for a non-positive stime or an empty session, 3
     * for a bad config, 6 if the app user has not logged in.
     */
    public int sendPrivateReadedAckWithStime(long stime, String sessionID, Object context, IMBridger.IMSendMessageListener
            listener) {
        if (0 >= stime) {
            return 1;
        }

        if (TextUtils.isEmpty(sessionID)) {
            return 1;
        }

        IMConfig config = LVIMSDK.sharedInstance().getConfig();
        if (null == config || config.invalid()) {
            return 3;
        }

        if (!config.isAppUserLoginSuccessed()) {
            return 6;
        } else {
            // Once login is confirmed, mLogic.resetQueryState() runs before the ack is sent; it is
            // skipped on every early return.
            LVIMSDK.sharedInstance().mLogic.resetQueryState();
        }

        IMBridger.IMSendMessageContext sendMessageContext = new IMBridger.IMSendMessageContext();
        sendMessageContext.context = context;
        // isRunOnUIThread is set to true, and the caller's context and listener are carried in the
        // send context handed to IMCore.
        sendMessageContext.isRunOnUIThread = true;
        sendMessageContext.listener = listener;
        return IMCore.sendPrivateReadedAckWithStime(stime, sessionID, sendMessageContext);
    }

    /**
     * Acknowledges specific private messages. A null or empty list or session returns 1, and the
     * 3/6 codes and the query-state reset match the stime variant.
     */
    public int sendPrivateMessageReadedAck(List<IMMsg> msgList, String sessionID, Object context, IMBridger
            .IMSendMessageListener listener) {
        if (null == msgList || 0 == msgList.size() || null == sessionID || sessionID.isEmpty()) {
            return 1;
        }

        IMConfig config = LVIMSDK.sharedInstance().getConfig();
        if (null == config || config.invalid()) {
            return 3;
        }

        if (!config.isAppUserLoginSuccessed()) {
            return 6;
        } else {
            LVIMSDK.sharedInstance().mLogic.resetQueryState();
        }

        IMBridger.IMSendMessageContext sendMessageContext = new IMBridger.IMSendMessageContext();
        sendMessageContext.context = context;
        sendMessageContext.isRunOnUIThread = true;
        sendMessageContext.listener = listener;
        // The list is handed over as an Object[] from toArray, in the list's order.
        return IMCore.sendPrivateMessageReadedAck(msgList.toArray(), sessionID, sendMessageContext);
    }

    /**
     * Writes a message to the local database through IMDB.updateMessage with the final flag true,
     * stores the returned id in message.dbid and returns it. A null message or a type other than 3
     * or 2 returns 3105 and leaves the message untouched; no config or user check is made here.
     */
    public long insertMessage(int type, IMMsg message) {
        if (null == message) {
            return 3105L;
        }

        // only private (3) and group (2) sources are accepted
        if (type != 3 && type != 2) {
            return 3105L;
        }

        message.dbid = IMDB.updateMessage(type, message.cmdType, message.subType, message.cmsgid, message.toID,
                message.extend1, message.msgContent, message.pushTitle, message.extend2, message.extend3, message.extend4, message
                        .extend5, message.extend6, message.ctime, message.send_state.value(), true);
        return message.dbid;
    }

    /**
     * Same write as insertMessage but with the final flag false. It leaves message.dbid unchanged
     * and returns IMDB's int result directly, or 3105 for a null message or an unsupported type.
     */
    public int updateMediaMessage(int type, IMMsg message) {
        if (null == message) {
            return 3105;
        }

        if (type != 3 && type != 2) {
            return 3105;
        }

        return IMDB.updateMessage(type, message.cmdType, message.subType, message.cmsgid, message.toID, message
                .extend1, message.msgContent, message.pushTitle, message.extend2, message.extend3, message.extend4,
                message.extend5, message.extend6, message.ctime, message.send_state.value(), false);
    }

    /**
     * Forwards the storage limits to IMDB. Only resetCount is checked and must be above 0
     * (otherwise -1); count passes through unchanged, a missing or invalid config gives -3, and no
     * user is required.
     */
    public int setDBStorageMax(int count, int resetCount) {
        if (0 >= resetCount) {
            return -1;
        }

        IMConfig config = LVIMSDK.sharedInstance().getConfig();
        if (null == config || config.invalid()) {
            return -3;
        }

        return IMDB.setDBStorageMax(count, resetCount);
    }

}
