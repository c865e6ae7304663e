/*
 * Static entry points that turn raw results (codes, ids, byte buffers, JSON strings) into calls on
 * application listeners held in static fields, which the set...Listener methods replace. Send,
 * chatroom and group results arrive with an opaque context object. Once the context's class checks
 * out, the result is copied into the message and handed to the context's listener at most once,
 * either directly or posted to the main looper. Incoming messages first pass
 * onIMFilterReceiveMessage. Then onIMMessageReceived builds an IMMsg, picks the global or chatroom
 * listener and hands both to IMMessageDispatcher. Auth, kick and group-notify callbacks drive
 * IMCore resets and the event or group listeners, and the report methods forward connection and
 * request statistics.
 */
package com.im.imcore;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.im.imhttp.ParsedUrl;
import com.im.imlogic.IMBaseHelper;
import com.im.imlogic.IMConfig;
import com.im.imlogic.IMJsonHelper;
import com.im.imlogic.IMMessageDispatcher;
import com.im.imlogic.IMMsg;
import com.im.imlogic.IMNetworkHelper;
import com.im.imlogic.LVIMMessageHelper;
import com.im.imlogic.LVIMSDK;
import com.im.imlogic.utils.LvImLogs;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Every member is static and the class holds no instance state, so a listener set here is shared
 * by all callers in the process.
 */
@SuppressWarnings("unused")
public final class IMBridger {

    /**
     * Auth result codes compared with ERROR_CODE in onIMAuthCallback; only IM_AUTH_SUCCESSED is
     * referenced by name, and the other case is tested with the literal 1, which equals
     * IM_AUTH_TOKEN_EXPIRED.
     */
    public static final int IM_AUTH_SUCCESSED           = 0;
    public static final int IM_AUTH_TOKEN_EXPIRED       = 1;

    /**
     * Group sub-command codes matched against SCMD by both onNotifyMessageCallback and
     * onGroupNotifyMessageCallback. They are public and not final, so assigning a new value
     * changes which incoming SCMD each branch catches, in both methods at once.
     */
    public static int CMIM_SUB_GROUP_JOIN               = 11;
    public static int CMIM_SUB_GROUP_EXIT               = 12;
    public static int CMIM_SUB_GROUP_ADMIN              = 15;
    public static int CMIM_SUB_GROUP_GAG                = 18;       /* 禁言 */
    public static int CMIM_SUB_GROUP_ALLGAG             = 19;       /* 全体禁言 */
    public static int CMIM_SUB_GROUP_DISSOLVE           = 20;       /* 解散 */
    public static int CMIM_SUB_GROUP_KICK               = 25;

    /**
     * When ERROR_CODE is 0, onNotifyMessageCallback answers this sub-command with 0 and does not
     * reach the group listener.
     */
    private static int CMIM_CMD_CHANGE_TO_AWS           = -10;      /* 变换连接到AWS */

    /**
     * Plain holder that reportConnectState fills field by field from its arguments and passes to
     * IMReportListener.onIMReportConnectState; it has no logic of its own.
     */
    @SuppressWarnings("all")
    public static class IMReportConnState {
        public long timestamp;
        public long conntype;
        public long connstate;
        public long nettype;
        public long netchangecount;
        public long netchangedelay;
        public long netchangetype;
        public String host;
        public String dnsip;
        public long port;
        public long parse_delay;
        public long connect_delay;
        public long send_delay;
        public long recv_delay;
        public long full_delay;
        public long report_number;
        public String localDns;
        public int  wifiStrengths;      //WIFI连接信号强度
        public int  mobileStrengths;    //移动蜂窝网络信号强度
    }

    /**
     * Measures one request: begin records the URL, its checksum, process id, start time and
     * network state; end records the codes, the elapsed time and the network state again; report
     * writes one log line, at most once.
     */
    @SuppressWarnings("all")
    public static class IMReportMessageState {
        public String url;
        /**
         * Set by the first report call, so later calls return without logging again.
         */
        protected boolean isReported;

        public int rid;
        public String rname;
        public int  estatus;
        public int  rcode;
        public int  ecode;
        public long pid;
        public long timestamp;
        public int  delay;
        public int  begin_nettype;
        /**
         * begin_strength keeps 10000 whenever begin skips the strength step; end_nettype is
         * overwritten every time end runs.
         */
        public int  begin_strength = 10000;
        public int  end_nettype = 10000;
        public int  end_strength;
        public int  netchanged;

        /**
         * A null, empty or host-less URL returns before any field is set. timestamp then stays 0,
         * so a later end leaves delay at 0.
         */
        public void begin(String name, String request_url) {
            if (null == request_url || request_url.isEmpty()) {
                return;
            }

            final ParsedUrl parser = new ParsedUrl(request_url);
            if (parser.hasNoHost()) {
                return;
            }
            rname = name;
            url = parser.toUrl();
            // rid is the CRC32 of the URL rebuilt by ParsedUrl.toUrl, so requests whose rebuilt
            // URLs are identical share one rid.
            rid = IMBaseHelper.getStringCRC32(url);
            pid = IMCore.getCurrentPID();
            timestamp = System.currentTimeMillis();

            IMNetworkHelper.IMNetworkInfo networkInfo = IMNetworkHelper.getCurrentNetworkInfo(true);
            begin_nettype = IMBaseHelper.getInstance().getNetworkType();
            // Strength is read only when network info exists and the type is positive. Types 2
            // through 1999 take mobileStrengths; type 1 and types of 2000 and above take
            // wifiStrengths. Example: type 5 reads mobileStrengths, type 1 reads wifiStrengths.
            if (null != networkInfo && begin_nettype > 0) {
                if (begin_nettype > 1 && begin_nettype < 2000) {
                    begin_strength = networkInfo.mobileStrengths;
                }
                else {
                    begin_strength = networkInfo.wifiStrengths;
                }
            }
        }

        /**
         * Can be called without begin; timestamp is then 0 and delay keeps its current value. The
         * network type ranges are the same as in begin.
         */
        public void end(int ERROR_CODE, int FAILURE_STATUS, int ECODE, boolean report) {
            rcode = ERROR_CODE;
            ecode = ECODE;
            estatus = FAILURE_STATUS;
            if (0L != timestamp) {
                // Elapsed milliseconds narrowed to int; started at 1000 and ended at 1350 gives a
                // delay of 350.
                delay = (int)(System.currentTimeMillis() - timestamp);
            }

            IMNetworkHelper.IMNetworkInfo networkInfo = IMNetworkHelper.getCurrentNetworkInfo(true);
            end_nettype = IMBaseHelper.getInstance().getNetworkType();
            if (null != networkInfo && end_nettype > 0) {
                if (end_nettype > 1 && end_nettype < 2000) {
                    end_strength = networkInfo.mobileStrengths;
                }
                else {
                    end_strength = networkInfo.wifiStrengths;
                }
            }

            // With report false, the caller must call report itself later to get the log line.
            if (report) {
                report();
            }
        }

        public void report() {
            if (isReported) {
                return;
            }
            isReported = true;

            // Builds one line of the form IM_REPORT_MONITOR_STATE(rid,url) PID(p) DELAY(d)
            // ECODE(e) RCODE(r) STATUS(s) NETTYPE(begin/end) STRENGTHS(begin/end) and writes it
            // through IMCore.writeLogContent.
            final String r = (rid + "," + url);
            final String p = (" PID(" + pid + ")");
            final String q = (" DELAY(" + delay + ")");
            final String e = (" ECODE(" + ecode + ")");
            final String f = (" RCODE(" + rcode + ")");
            final String s = (" STATUS(" + estatus + ")");
            final String t = (" NETTYPE(" + begin_nettype + "/" + end_nettype + ")");
            final String d = (" STRENGTHS(" + begin_strength + "/" + end_strength + ")");

            final String c = ("IM_REPORT_MONITOR_STATE(" + r + ")" + p + q + e + f + s + t + d);
            IMCore.writeLogContent(true, c);
        }
    }

    /**
     * Registered through setEventListener. In this class it receives onIMAuthSucceed and
     * onIMAuthFailed from onIMAuthCallback, and onIMUserKicked from onUserKicked.
     */
    public interface IMModuleEventListener {

        void onQueryIMToken();

        void onIMConnected(Object object);

        void onIMLosted();

        void onIMAuthSucceed(final String app_user_id, final String app_user_name, long unread_number);

        /**
         * logout is true only for error code 1, which is followed by clearing every cache and
         * resetting the core.
         */
        void onIMAuthFailed(final String app_user_id, final String app_user_name, int error_code, int failure_status, boolean logout);

        void onIMUserKicked(String reason, int code);

        void onIMTokenExpired(String tk, String tn);
    }

    public interface IMQuerySessionListListener {
        void onIMQuerySessionListCallback(int ERROR_CODE, int FAILURE_STATUS, int ECODE, JSONObject SERIALIZE_ERROR_MESSAGE);
    }

    public interface IMQuerySessionMessageListener {
        void onIMQuerySessionMessageCallback(int ERROR_CODE, int FAILURE_STATUS, int ECODE, JSONObject SERIALIZE_ERROR_MESSAGE);
    }

    public interface IMQueryRemoteSessionListListener {
        void onIMQueryRemoteSessionListCallback(int ERROR_CODE, int FAILURE_STATUS, int ECODE, List<IMMsg> JSON_MESSAGES);
    }

    public interface IMQueryRemoteSessionMessageListener {
        void onIMQueryRemoteSessionListCallback(int ERROR_CODE, int FAILURE_STATUS, int ECODE, List<IMMsg> JSON_MESSAGES);
    }

    public interface IMConversationListener {
        void onConversationRefreshed();
        void onAllUnReadNumberRefreshed();
    }

    public interface IMReportListener {
        void onIMReportConnectState(IMReportConnState state);
        void onIMReportMessageState(Map<String, String> statistics);
    }

    public interface IMUploadPushTokenListener {
        void onIMUploadPushTokenCallback(int ERROR_CODE, String PUSH_TOKEN);
    }

    public interface IMUploadLintener {
        void onProgress(double percent);
        void onComplete(int ERROR_CODE);
    }

    public interface IMDownloadLintener {
        void onComplete(int ERROR_CODE);
    }

    /**
     * onIMReceiveMessageFilter is called from onIMFilterReceiveMessage, with the current network
     * type appended as its last argument. The listener object itself is passed to
     * IMMessageDispatcher with each received message.
     */
    public interface IMReceiveMessageListener {
        boolean onIMReceiveMessageFilter(
                int ORIGIN_NETTYPE,
                int COMMAND_TYPE,
                int SUB_COMMAND_TYPE,
                int RESPONSE_CODE,
                String CONNECT_ID,
                String REQUEST_HOST,
                String RESPONSE,
                byte[] BODY_BUFFER,
                int LINKED_TYPE,
                int CONNECT_TYPE,
                int SOURCE_TYPE,
                int NETWORK_TYPE);

        int onIMReceiveMessageHandler(String tag, IMMsg message, int ERROR_CODE, int ECODE, int last_ecode, int retryTimes);

        void onIMMessageReaded(IMMsg message);

        void onIMMessageReadedForStime(IMMsg message);
    }

    /**
     * Passed as the opaque context of send and chatroom calls. performCallback clears listener
     * before invoking it, so one context delivers at most one result. When msg is set, it receives
     * the ids and timing copied from the result.
     */
    public static class IMSendMessageContext {
        public boolean isRunOnUIThread;
        public String tid;
        public Object context;
        public IMMsg msg;
        public boolean isHttpMessage;
        public IMSendMessageListener listener;
    }
    public interface IMSendMessageListener {
        void onIMSendMessageCallback(int ERROR_CODE, int FAILURE_STATUS, String LOCAL_ID, IMMsg message, Object context);
    }

    /**
     * Context for room-data requests; as with the send context, its listener is cleared on first
     * delivery.
     */
    public static class IMChatRoomContext {
        public boolean isRunOnUIThread;
        public String tid;
        public Object context;
        public IMChatRoomListener listener;
    }
    public interface IMChatRoomListener {
        void onChatRoomCallback(int ERROR_CODE, int FAILURE_STATUS, Map userInfo);
    }

    /**
     * Context for group and blacklist results. T names the result type the listener expects, but
     * the group callbacks pass null, a List or an untyped object without checking it against T.
     */
    public static class IMGroupContext<T> {
        public boolean isRunOnUIThread;
        public String tid;
        public Object context;
        public IMGroupListener<T> listener;
    }
    public interface IMGroupListener<T> {
        void onGroupOprationCallback(int ERROR_CODE, int FAILURE_STATUS, T result);
    }

    public interface IMGroupNotifyListener {
        void onGroupUserJoined(String groupId, String memberID);
        void onGroupUserExited(String groupId, String memberID);
        void onGroupAdminChaned(String groupId, String memberID);
        void onGroupUserGag(String groupId, String memberID, boolean gag);
        void onGroupUserAllGag(String groupId, boolean gag);
        void onGroupBlocked(String groupId);
        void onGroupUserKicked(String groupId, String memberID);
    }

    public interface IMUploadLogFilterListener {
        Map<String, String> onIMUploadLogFilterDirectory(String path);
        Map<String, String> onIMUploadLogFilterFile(String file);
    }

    /**
     * Each listener field is replaced by its matching set method; storing null disables every path
     * that checks that field.
     */
    private static IMReportListener         mReportListener;
    /**
     * Without a global receive listener, filtering returns false and onIMMessageReceived returns
     * -100. The chatroom listener only takes over chatroom traffic.
     */
    private static IMReceiveMessageListener mGlobalReceiveMessageListener;
    private static IMReceiveMessageListener mChatroomReceiveMessageListener;
    public static IMModuleEventListener     mEventListener;

    public static IMGroupNotifyListener     groupNotifyListener;

    public static IMUploadLogFilterListener mUploadLogFilterListener;

    /**
     * Returns quietly on a null context or one whose listener is already cleared. The listener is
     * captured and then nulled before delivery, so a second result for the same context is
     * dropped. With isRunOnUIThread, the call is posted to the main looper and runs later;
     * otherwise it runs on the calling thread.
     */
    private static void chatRoomPerformCallback(
            final int ERROR_CODE,
            final int FAILURE_STATUS,
            final Map JSON_RESULT,
            final IMChatRoomContext CONTEXT) {

        final IMChatRoomListener cb_listener;
        if (null == CONTEXT) {
            return;
        }

        cb_listener = CONTEXT.listener;
        if (null == cb_listener) {
            return;
        }

        CONTEXT.listener = null;
        if (CONTEXT.isRunOnUIThread) {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    cb_listener.onChatRoomCallback(ERROR_CODE, FAILURE_STATUS, JSON_RESULT);
                }
            };

            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(runnable);
        }
        else {
            cb_listener.onChatRoomCallback(ERROR_CODE, FAILURE_STATUS, JSON_RESULT);
        }
    }

    /**
     * Returns a String array of 20 slots in which indexes 1 and 19 stay null, so readers must skip
     * nulls. With no config, the id entries carry the text null through string concatenation, for
     * example IM_INIT_UID null.
     */
    public static Object[] getLogHeaderInfo() {
        final String[] extra_headers;
        final String IMEI;
        final String AID, UID;
        final String APPID;
        final IMConfig config = LVIMSDK.sharedInstance().getConfig();
        if (null == config) {
            IMEI = UID = AID = APPID = null;
        }
        else {
            APPID = IMBaseHelper.getInstance().getAppID();
            IMBaseHelper.getInstance().getAppKEY();
            IMEI = config.mIMDeviceID;
            AID = config.mAppXAID;
            UID = config.mAppUserID;
        }

        extra_headers = new String[20];
        extra_headers[0] = "IM_INIT_UTC " + System.currentTimeMillis();                                /* 统一使用UTC TIME */
        extra_headers[2] = "IM_INIT_COUNTRY " + Locale.getDefault().getCountry();
        extra_headers[3] = "IM_INIT_DISPLAY_COUNTRY " + Locale.getDefault().getDisplayCountry();
        extra_headers[4] = "IM_INIT_ISO3_COUNTRY " + Locale.getDefault().getISO3Country();
        extra_headers[5] = "IM_INIT_LANGUAGE " + Locale.getDefault().getLanguage();
        extra_headers[6] = "IM_INIT_DISPLAY_LANGUAGE " + Locale.getDefault().getDisplayLanguage();
        extra_headers[7] = "IM_INIT_ISO3_LANGUAGE " + Locale.getDefault().getISO3Language();
        extra_headers[8] = "IM_INIT_MODEL " + android.os.Build.MODEL;
        extra_headers[9] = "IM_INIT_BRAND " + android.os.Build.BRAND;
        extra_headers[10] = "IM_INIT_OSVER " + android.os.Build.VERSION.RELEASE;
        extra_headers[11] = "IM_INIT_OSSDKVER " + android.os.Build.VERSION.SDK_INT;
        extra_headers[12] = "IM_INIT_APPVER " + IMBaseHelper.getInstance().getAppVersionName();
        extra_headers[13] = "IM_INIT_APPVERCODE " + IMBaseHelper.getInstance().getAppVersionCode();
        extra_headers[14] = "IM_INIT_APPID " + APPID;
        extra_headers[15] = "IM_INIT_AID " + AID;
        extra_headers[16] = "IM_INIT_UID " + UID;
        extra_headers[17] = "IM_INIT_DID " + IMEI;
        extra_headers[18] = "IM_INIT_APPSIGN " + IMBaseHelper.getInstance().getAppSignSHA1();
        return extra_headers;
    }

    /**
     * Same one-shot delivery as chatRoomPerformCallback; result goes to the raw listener without
     * any type check.
     */
    private static void groupPerformCallback(
            final int ERROR_CODE,
            final int FAILURE_STATUS,
            final Object result,
            final IMGroupContext CONTEXT) {

        final IMGroupListener cb_listener;
        if (null == CONTEXT) {
            return;
        }

        cb_listener = CONTEXT.listener;
        if (null == cb_listener) {
            return;
        }

        CONTEXT.listener = null;
        if (CONTEXT.isRunOnUIThread) {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    cb_listener.onGroupOprationCallback(ERROR_CODE, FAILURE_STATUS, result);
                }
            };

            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(runnable);
        }
        else {
            cb_listener.onGroupOprationCallback(ERROR_CODE, FAILURE_STATUS, result);
        }
    }

    /**
     * One-shot delivery for send contexts. The id argument the listener sees is SERVER_ID, and ID
     * and TIME do not reach it. CONTEXT.msg is read when the listener runs, so a posted callback
     * sees any change made to msg after posting.
     */
    private static void performCallback(
            final int ERROR_CODE,
            final int FAILURE_STATUS,
            final String LOCAL_ID,
            final String SERVER_ID,
            final long ID,
            final long TIME,
            final IMSendMessageContext CONTEXT) {

        final IMSendMessageListener cb_listener;
        final Object cb_context;

        if (null == CONTEXT) {
            return;
        }

        cb_listener = CONTEXT.listener;
        if (null == cb_listener) {
            return;
        }
        cb_context = CONTEXT.context;
        // Cleared before posting, so a result that arrives before the posted runnable runs finds
        // no listener and is dropped.
        CONTEXT.listener = null;
        if (CONTEXT.isRunOnUIThread) {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    if (!CONTEXT.isHttpMessage) {
                        cb_listener.onIMSendMessageCallback(ERROR_CODE, FAILURE_STATUS, SERVER_ID, CONTEXT.msg, cb_context);
                    }
                    else {
                        cb_listener.onIMSendMessageCallback(ERROR_CODE, FAILURE_STATUS, SERVER_ID, CONTEXT.msg, cb_context);
                    }
                }
            };

            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(runnable);
        }
        else {
            cb_listener.onIMSendMessageCallback(ERROR_CODE, FAILURE_STATUS, SERVER_ID, CONTEXT.msg, cb_context);
        }
    }

    /**
     * Returns a random UUID as its standard 36-character hyphenated string.
     */
    public static String onGetUUID() {
        return UUID.randomUUID().toString();
    }

    /**
     * The check passes only when the context's runtime class is IMGroupContext or one of its
     * superclasses, so an instance of a subclass of IMGroupContext is ignored. The listener
     * receives a null result.
     */
    public static void onGroupCallback(int ERROR_CODE, int FAILURE_STATUS, Object CONTEXT) {
        if (null == CONTEXT || !CONTEXT.getClass().isAssignableFrom(IMGroupContext.class)) {
            return;
        }
        groupPerformCallback(ERROR_CODE, FAILURE_STATUS, null, (IMGroupContext) CONTEXT);
    }

    /**
     * A null array becomes an empty ArrayList. Otherwise Arrays.asList wraps the array as a
     * fixed-size list, so the listener cannot add or remove entries, and element writes go through
     * to the array.
     */
    public static void onGroupListCallback(int ERROR_CODE, int FAILURE_STATUS, Object[] JSON_ARRAY_RESULTS, Object CONTEXT) {
        if (null == CONTEXT || !CONTEXT.getClass().isAssignableFrom(IMGroupContext.class)) {
            return;
        }
        List JSON_ARRAY_RESULTS_MAPS;
        if (null == JSON_ARRAY_RESULTS) {
            JSON_ARRAY_RESULTS_MAPS = new ArrayList();
        }
        else {
            JSON_ARRAY_RESULTS_MAPS = Arrays.asList(JSON_ARRAY_RESULTS);
        }
        groupPerformCallback(ERROR_CODE, FAILURE_STATUS, JSON_ARRAY_RESULTS_MAPS, (IMGroupContext) CONTEXT);
    }

    public static void onGroupObjectCallback(int ERROR_CODE, int FAILURE_STATUS, Object JSON_RESULT, Object CONTEXT) {
        if (null == CONTEXT || !CONTEXT.getClass().isAssignableFrom(IMGroupContext.class)) {
            return;
        }
        groupPerformCallback(ERROR_CODE, FAILURE_STATUS, JSON_RESULT, (IMGroupContext) CONTEXT);
    }

    /**
     * Returns -999 with no group listener, 0 when SCMD matched a group code and the listener ran,
     * and 1 otherwise. SERVER_ID serves as the group id and UID as the member id. FLAG 1 makes gag
     * true and any other value false; only the two gag branches use it.
     */
    private static int onGroupNotifyMessageCallback(int ERROR_CODE, int FAILURE_STATUS, int SCMD, String LOCAL_ID, String SERVER_ID, String UID, int FLAG) {
        final String groupID;
        final String userID;
        final boolean gag;

        if (null == groupNotifyListener) {
            return -999;
        }
        groupID = SERVER_ID;
        userID = UID;
        gag = (1 == FLAG);

        if (SCMD == CMIM_SUB_GROUP_JOIN) {
            groupNotifyListener.onGroupUserJoined(groupID, userID);
            return 0;
        }
        else if (SCMD == CMIM_SUB_GROUP_EXIT) {
            groupNotifyListener.onGroupUserExited(groupID, userID);
            return 0;
        }
        else if (SCMD == CMIM_SUB_GROUP_ADMIN) {
            groupNotifyListener.onGroupAdminChaned(groupID, userID);
            return 0;
        }
        else if (SCMD == CMIM_SUB_GROUP_GAG) {
            groupNotifyListener.onGroupUserGag(groupID, userID, gag);
            return 0;
        }
        else if (SCMD == CMIM_SUB_GROUP_ALLGAG) {
            groupNotifyListener.onGroupUserAllGag(groupID, gag);
            return 0;
        }
        else if (SCMD == CMIM_SUB_GROUP_DISSOLVE) {
            groupNotifyListener.onGroupBlocked(groupID);
            return 0;
        }
        else if (SCMD == CMIM_SUB_GROUP_KICK) {
            groupNotifyListener.onGroupUserKicked(groupID, userID);
            return 0;
        }
        else {
            return 1;
        }
    }

    /**
     * The outcomes are checked in order. FAILURE_STATUS 1 refreshes the server config and
     * disconnects without telling the listener. ERROR_CODE 0 reports success. ERROR_CODE 1 reports
     * failure with logout true and fully resets the core. Any other code reports failure with
     * logout false and only disconnects.
     */
    public static void onIMAuthCallback(int ERROR_CODE, int FAILURE_STATUS, String app_user_id, String app_user_name, long nounreaddm, int upload, int type) {
        final LVIMSDK sdk = LVIMSDK.sharedInstance();
        sdk.getConfig();

        // Checked before the error codes, so a status of 1 wins even when ERROR_CODE is 0.
        if (1 == FAILURE_STATUS) {
            IMCore.writeLogContent(true, "IM_AUTH_NEED_REFRESH_CONFIG(" + FAILURE_STATUS + ")");
            IMCore.clearCache(false, true, true, false);
            IMCore.setIMServerConfig(null);
            IMCore.applyIMServerConfig();
            IMCore.disconnect(false);
            return;
        }

        if (IMBridger.IM_AUTH_SUCCESSED == ERROR_CODE) {
            if (null != mEventListener) {
                mEventListener.onIMAuthSucceed(app_user_id, app_user_name, nounreaddm);
            }
            // The unread count is stored only when positive and is narrowed to int.
            if (0 < nounreaddm) {
                sdk.setUnReadMsgNumber((int)nounreaddm);
            }

            /*日志上报*/
            if (1 == upload) {
                final HashMap<String, String> params;
                final String rpurl;

                params = new HashMap<>();
                // The upload and download URLs are sent empty; only rpurl is filled, from
                // IMBaseHelper.
                params.put("ultype", "s3");
                params.put("ulurl", "");
                params.put("dlurl", "");
                rpurl = IMBaseHelper.getInstance().getIMNewQueryUploadReportURL();
                params.put("rpurl", rpurl);

                // type selects the logs to upload: 1 the connect log, 0 the send-ack log, 2 both.
                // Any other value uploads nothing, though the report line below is still written.
                if (1 == type) {
                    IMBaseHelper.getInstance().uploadUserLogByParams(params, null, null, LvImLogs.CM_LogTypes_Connect);
                }
                else if (0 == type) {
                    IMBaseHelper.getInstance().uploadUserLogByParams(params, null, null, LvImLogs.CM_LogTypes_SendAck);
                }
                else if (2 == type) {
                    IMBaseHelper.getInstance().uploadUserLogByParams(params, null, null, LvImLogs.CM_LogTypes_Connect);
                    IMBaseHelper.getInstance().uploadUserLogByParams(params, null, null, LvImLogs.CM_LogTypes_SendAck);
                }
            }
            IMCore.writeLogContent(true, "IM_AUTH_LOG_REPORT(" + upload + "," + type + ")");
        }
        else if (1 == ERROR_CODE) {
            if (null != mEventListener) {
                mEventListener.onIMAuthFailed(app_user_id, app_user_name, ERROR_CODE, 0, true);
            }
            IMCore.clearCache(true, true, true, true);
            IMCore.setIMServerConfig(null);
            IMCore.applyIMServerConfig();
            IMCore.disconnect(false);
            IMCore.reset(false, true, true);
        }
        else {
            // Other failures keep cached data and config; only the connection is closed.
            if (null != mEventListener) {
                mEventListener.onIMAuthFailed(app_user_id, app_user_name, ERROR_CODE, 0, false);
            }
            IMCore.disconnect(false);
        }
    }

    public static void onIMConnectCallback(boolean connected) {
    }

    /**
     * result goes into the LOCAL_ID slot and local_id into SERVER_ID. performCallback forwards
     * SERVER_ID, so the listener receives local_id as its id and does not see result. The join and
     * leave callbacks below work the same way.
     */
    public static void onIMCreateChatroomCallback(int ERROR_CODE, int FAILURE_STATUS, String result, String local_id, Object context) {
        if (null == context || !context.getClass().isAssignableFrom(IMSendMessageContext.class)) {
            return;
        }
        performCallback(ERROR_CODE, FAILURE_STATUS, result, local_id, 0, 0, (IMSendMessageContext) context);
    }

    /**
     * Returns false with no global listener, and for origin 40 with command 100 or 101. Origin 20
     * goes to the chatroom listener when one is set. A null or empty buffer returns true without
     * calling any listener; otherwise the chosen listener's answer is returned. Example: origin
     * 20, command 3, a five-byte buffer and a chatroom listener set, so the chatroom filter
     * decides.
     */
    public static boolean onIMFilterReceiveMessage(
            int ORIGIN_NETTYPE,
            int CMD,
            int SCMD,
            int ECODE,
            String LOCAL_ID,
            String SERVER_ID,
            String MESSAGE_TEXT,
            byte[] MESSAGE_BUFFER,
            int LINKED_TYPE,
            int CONNECT_TYPE,
            int SOURCE_TYPE) {

        final IMReceiveMessageListener cb_listener;

        if (null == mGlobalReceiveMessageListener) {
            return false;
        }

        if (40 == ORIGIN_NETTYPE) {
            if (100 == CMD) {
                return false;
            }
            else if (101 == CMD) {
                return false;
            }
        }

        cb_listener = ((20 == ORIGIN_NETTYPE)
                && (null != mChatroomReceiveMessageListener)) ?
                mChatroomReceiveMessageListener : mGlobalReceiveMessageListener;

        if (null != MESSAGE_BUFFER && MESSAGE_BUFFER.length > 0) {
            return cb_listener.onIMReceiveMessageFilter(
                    ORIGIN_NETTYPE,
                    CMD,
                    SCMD,
                    ECODE,
                    LOCAL_ID,
                    SERVER_ID,
                    MESSAGE_TEXT,
                    MESSAGE_BUFFER,
                    LINKED_TYPE,
                    CONNECT_TYPE,
                    SOURCE_TYPE,
                    IMBaseHelper.getInstance().getNetworkType());
        }
        return true;
    }

    public static void onIMJoinChatroomCallback(int ERROR_CODE, int FAILURE_STATUS, String result, String local_id, Object context) {
        if (null == context || !context.getClass().isAssignableFrom(IMSendMessageContext.class)) {
            return;
        }
        performCallback(ERROR_CODE, FAILURE_STATUS, result, local_id, 0, 0, (IMSendMessageContext) context);
    }

    public static void onIMLeaveChatroomCallback(int ERROR_CODE, int FAILURE_STATUS, String result, String local_id, Object context) {
        if (null == context || !context.getClass().isAssignableFrom(IMSendMessageContext.class)) {
            return;
        }
        performCallback(ERROR_CODE, FAILURE_STATUS, result, local_id, 0, 0, (IMSendMessageContext) context);
    }

    /**
     * Return codes: -100 means no global listener. -104, -101 and -103 apply only to chatroom
     * messages: no config, empty app user id, and user login not yet succeeded. 0 means an
     * unrecognized message that is only logged. Any other value is a nonzero dispatcher result
     * shifted by -10000.
     */
    public static int onIMMessageReceived(
            int SOURCE_TYPE,
            int ORIGIN_NETTYPE,
            long ROWID,
            int CMD,
            int SCMD,
            String LOCAL_ID,
            String SERVER_ID,
            byte[] extend,
            byte[] BODY_BL,
            byte[] HEADER_BL,
            byte[] LVEXT_BL,
            byte[] ACC_BL,
            byte[] MPARM_BL,
            byte[] COUD_BL,
            long MSGID,
            long SERVERID,
            long sequence,
            long CTIME,
            long STIME,
            int LINKED_TYPE,
            int CONNECT_TYPE,
            int NETWORK_TYPE) {

        final IMReceiveMessageListener receive_listener;
        final IMMsg message;

        if (null == mGlobalReceiveMessageListener) {
            return -100;                        /* 消息队列监听未登记 */
        }

        // Field names do not match the arguments one for one: LOCAL_ID becomes fromID, SERVER_ID
        // becomes toID, extend becomes msgContent, and the six buffers fill extend1 to extend6 in
        // order.
        message = new  IMMsg();
        message.origin = ORIGIN_NETTYPE;
        message.dbid = ROWID;
        message.cmdType = CMD;
        message.subType = SCMD;
        message.fromID = LOCAL_ID;
        message.toID = SERVER_ID;
        message.msgContent = extend;
        message.extend1 = BODY_BL;
        message.extend2 = HEADER_BL;
        message.extend3 = LVEXT_BL;
        message.extend4 = ACC_BL;
        message.extend5 = MPARM_BL;
        message.extend6 = COUD_BL;
        message.cmsgid = MSGID;
        message.smsgid = SERVERID;
        message.sequence = sequence;
        message.ctime = CTIME;
        message.stime = STIME;
        /**
         * 此处控制接收到离线消息或者实时消息的默认状态
         */
        message.send_state = IMMsg.LVIM_MESSAGE_SEND_STATE.LVIM_MESSAGE_RECEIVED_UNREAD;

        // The type checks run on the message returned by parseToExtendMessage, and that message,
        // not the raw one, is dispatched.
        final IMMsg extend_message = LVIMMessageHelper.parseToExtendMessage(message);
        if (extend_message.isChatroomMessage()) {

            receive_listener = (null != mChatroomReceiveMessageListener) ? mChatroomReceiveMessageListener : mGlobalReceiveMessageListener;

            final LVIMSDK sdk = LVIMSDK.sharedInstance();
            final IMConfig config = sdk.getConfig();
            if (null == config) {
                return -104;
            }
            if (null == config.mAppUserID || config.mAppUserID.isEmpty()) {
                return -101; /*自定义用户账号为空*/
            }
            if (!config.isAppUserLoginSuccessed()) {
                return -103; /*自定义用户身份反馈中*/
            }
        }
        else {
            // Private, group, system and event messages go to the global listener even when a
            // chatroom listener is set. So does anything with a nonzero SOURCE_TYPE, whatever its
            // type.
            if (extend_message.isPrivateMessage() || extend_message.isGroupMessage() || extend_message.isSystemMessage() || extend_message.isEventMessage() || (SOURCE_TYPE != 0)) {
                /*主动通知分发*/
                receive_listener = mGlobalReceiveMessageListener;
            }
            else {
                // Other messages are only logged, with the body decoded as UTF-8. A null body
                // throws inside the try, which leaves content null and logs the text null.
                String content = null;
                try {
                    content = new String(BODY_BL, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                final StringBuilder sb = new StringBuilder();
                sb.append("IM_BRIDGER_DISPATCH_UNKNOW_MESSAGE(").append(LOCAL_ID).append(",").append(SERVER_ID).append(")(");
                sb.append(MSGID).append(",");
                sb.append(SERVERID).append(",");
                sb.append(sequence).append(",");
                sb.append(content).append(")");
                final String CONTENT = sb.toString();
                IMCore.writeLogContent(true, CONTENT);
                return 0;
            }
        }

        int errno = 0;
        // SOURCE_TYPE 0 goes through dispatchReceiveMessage; any other value goes through
        // dispatchEventsMessage.
        if (SOURCE_TYPE == 0) {
            errno = IMMessageDispatcher.getInstance().dispatchReceiveMessage(extend_message, LINKED_TYPE, CONNECT_TYPE, NETWORK_TYPE, receive_listener);
        }
        else {
            errno = IMMessageDispatcher.getInstance().dispatchEventsMessage(extend_message, LINKED_TYPE, CONNECT_TYPE, NETWORK_TYPE, receive_listener);
        }

        // Moves nonzero dispatcher codes below the bridge's own codes: 5 becomes -9995 and -3
        // becomes -10003, while 0 stays 0.
        if (0 != errno) {
            errno -= 10000;
        }

        return errno;
    }

    /**
     * Copies the HTTP status, service code, ids, server time, sequence and three timing values
     * into msg. HCOSTS becomes hdelay, HCOSTE sdelay and PCOSTS qdelay; CTIME is not stored. It
     * then delivers with a null SERVER_ID, so the listener's id argument is null.
     */
    public static void onIMSendHttpMessageCallback(
            int ERROR_CODE,
            int FAILURE_STATUS,
            int RESPONSECODE,
            int STATUSCODE,
            long MSGID,
            long SERVERID,
            long sequence,
            long CTIME,
            long STIME,
            long HCOSTS,
            long HCOSTE,
            long PCOSTS,
            byte[] bsData,
            Object context) {

        final IMSendMessageContext cb_context;
        String serialize_json_results = null;

        if (null == context || !context.getClass().isAssignableFrom(IMSendMessageContext.class)) {
            return;
        }
        cb_context = (IMSendMessageContext) context;
        if (null != cb_context.msg) {
            cb_context.msg.httpResponseCode = STATUSCODE;
            cb_context.msg.serviceResponseCode = RESPONSECODE;
            cb_context.msg.cmsgid = MSGID;
            cb_context.msg.smsgid = SERVERID;
            cb_context.msg.stime = STIME;
            cb_context.msg.hdelay = HCOSTS;
            cb_context.msg.sdelay = HCOSTE;
            cb_context.msg.qdelay = PCOSTS;
            cb_context.msg.sequence = sequence;

            // A decode failure replaces ERROR_CODE with -9901, -9902 or -9903 by exception kind,
            // so the listener sees a failure even when the request succeeded. A null or empty body
            // leaves responseContent untouched.
            if (null != bsData && bsData.length > 0) {
                try {
                    serialize_json_results = new String(bsData, "UTF-8");
                    cb_context.msg.responseContent = serialize_json_results;
                } catch (UnsupportedEncodingException e) {
                    ERROR_CODE = -9901;
                    e.printStackTrace();
                } catch (Exception e) {
                    ERROR_CODE = -9902;
                    e.printStackTrace();
                } catch (Throwable e) {
                    ERROR_CODE = -9903;
                    e.printStackTrace();
                }
            }
        }
        performCallback(ERROR_CODE, FAILURE_STATUS, null, null, SERVERID, CTIME, cb_context);
    }

    /**
     * Updates msg, then delivers. dbid changes only for a positive ROWID, so zero or a negative
     * value keeps any earlier row id. send_state becomes sent-unread for ERROR_CODE 0 and failed
     * for anything else.
     */
    public static void onIMSendMessageCallback(int ERROR_CODE, int FAILURE_STATUS, String LOCAL_ID, String SERVER_ID, long ROWID, long MSGID, long SERVERID, long sequence, long CTIME, long STIME, Object context) {
        if (null == context || !context.getClass().isAssignableFrom(IMSendMessageContext.class)) {
            return;
        }
        final IMSendMessageContext cb_context = (IMSendMessageContext) context;
        if (null != cb_context.msg) {
            if (ROWID > 0) {
                cb_context.msg.dbid = ROWID;
            }
            cb_context.msg.cmsgid = MSGID;
            cb_context.msg.smsgid = SERVERID;
            cb_context.msg.sequence = sequence;
            cb_context.msg.stime = STIME;
            cb_context.msg.ctime = CTIME;
            cb_context.msg.send_state = (ERROR_CODE == 0) ?
                    IMMsg.LVIM_MESSAGE_SEND_STATE.LVIM_MESSAGE_SENT_SUCC_UNREAD : IMMsg.LVIM_MESSAGE_SEND_STATE.LVIM_MESSAGE_FAILED;
        }
        performCallback(ERROR_CODE, FAILURE_STATUS, LOCAL_ID, SERVER_ID, SERVERID, CTIME, cb_context);
    }

    /**
     * A nonzero ERROR_CODE is returned unchanged. With 0, CMIM_CMD_CHANGE_TO_AWS returns 0, the
     * seven group codes fall through their empty branches to onGroupNotifyMessageCallback, and any
     * other SCMD returns -999. Example: SCMD 18 calls onGroupUserGag and returns 0. A -999 can
     * mean either an unknown code or no group listener.
     */
    public static int onNotifyMessageCallback(int ERROR_CODE, int FAILURE_STATUS, int SCMD, String LOCAL_ID, String SERVER_ID, String UID, int FLAG) {

        if (0 == ERROR_CODE) {

            if (SCMD == CMIM_CMD_CHANGE_TO_AWS) {
                return 0;
            }
            else if (SCMD == CMIM_SUB_GROUP_JOIN) {

            }
            else if (SCMD == CMIM_SUB_GROUP_EXIT) {

            }
            else if (SCMD == CMIM_SUB_GROUP_ADMIN) {

            }
            else if (SCMD == CMIM_SUB_GROUP_GAG) {

            }
            else if (SCMD == CMIM_SUB_GROUP_ALLGAG) {

            }
            else if (SCMD == CMIM_SUB_GROUP_DISSOLVE) {

            }
            else if (SCMD == CMIM_SUB_GROUP_KICK) {

            }
            else {
                return -999;
            }
        }
        else {
            return ERROR_CODE;
        }

        return onGroupNotifyMessageCallback(ERROR_CODE, FAILURE_STATUS, SCMD, LOCAL_ID, SERVER_ID, UID, FLAG);
    }

    /**
     * Parses JSON_RESULT as a list of objects and collects each toUserId value in order, skipping
     * objects without that key. A null or malformed string yields an empty list, which is still
     * delivered with the original codes.
     */
    public static void onPrivateBlackListCallback(int ERROR_CODE, int FAILURE_STATUS, String JSON_RESULT, Object CONTEXT) {
        if (null == CONTEXT || !CONTEXT.getClass().isAssignableFrom(IMGroupContext.class)) {
            return;
        }
        final List<String> users = new ArrayList<String>();
        if (null != JSON_RESULT) {
            final Gson gson = new Gson();
            try {
                List<Map> maps = gson.fromJson(JSON_RESULT, new TypeToken<List<Map>>(){}.getType());
                if (null != maps && maps.size() > 0) {
                    for (Map<String, String> r : maps) {
                        if (false == r.containsKey("toUserId")) {
                            continue;
                        }
                        users.add(r.get("toUserId"));
                    }
                }
            } catch (JsonSyntaxException ex) {

            }
        }
        groupPerformCallback(ERROR_CODE, FAILURE_STATUS, users, (IMGroupContext) CONTEXT);
    }

    /**
     * Requires an IMChatRoomContext, unlike the create, join and leave callbacks, which take the
     * send context. Gson's untyped parse turns JSON numbers into Double values; a null or
     * malformed string delivers a null map.
     */
    public static void onRoomDataCallback(int ERROR_CODE, int FAILURE_STATUS, String JSON_RESULT, Object CONTEXT) {
        if (null == CONTEXT || !CONTEXT.getClass().isAssignableFrom(IMChatRoomContext.class)) {
            return;
        }
        Map map = null;
        if (null != JSON_RESULT) {
            final Gson gson = new Gson();
            try {
                map = gson.fromJson(JSON_RESULT, HashMap.class);
            } catch (JsonSyntaxException ex) {

            }
        }
        chatRoomPerformCallback(ERROR_CODE, FAILURE_STATUS, map, (IMChatRoomContext) CONTEXT);
    }

    /**
     * Logs the SDK out first, then passes sdk.getUserID(), read after the logout, as the reason
     * argument, and passes code through unchanged.
     */
    public static void onUserKicked(int code) {

        final LVIMSDK sdk = LVIMSDK.sharedInstance();

        sdk.logout();

        if (null != mEventListener) {
            mEventListener.onIMUserKicked(sdk.getUserID(), code);
        }
    }

    /**
     * Returns before building anything when no report listener is set. The listener is read again
     * into a local, so clearing it between the check and the call cannot lead to a call on null.
     */
    public static void reportConnectState(long timestamp, long conntype, long connstate, long nettype, long netchangecount, long netchangedelay, long netchangetype, String host, String dnsip, long port, long parse_delay, long connect_delay, long send_delay, long recv_delay, long full_delay, long report_number, String localDns, int wifiStrengths, int mobileStrengths) {
        if (null == mReportListener) {
            return;
        }

        IMReportConnState state = new IMReportConnState();
        state.timestamp = timestamp;
        state.conntype = conntype;
        state.connstate = connstate;
        state.nettype = nettype;
        state.netchangecount = netchangecount;
        state.netchangedelay = netchangedelay;
        state.netchangetype = netchangetype;
        state.host = host;
        state.dnsip = dnsip;
        state.port = port;
        state.parse_delay = parse_delay;
        state.connect_delay = connect_delay;
        state.send_delay = send_delay;
        state.recv_delay = recv_delay;
        state.full_delay = full_delay;
        state.report_number = report_number;
        state.localDns = localDns;
        state.wifiStrengths = wifiStrengths;
        state.mobileStrengths = mobileStrengths;

        final IMReportListener listener = mReportListener;
        if (null != listener) {
            listener.onIMReportConnectState(state);
        }
    }

    /**
     * Converts the JSON string with IMJsonHelper.toStringKVMap and forwards the map only when it
     * is non-empty and a config exists. The rurl key is removed first, so the listener never sees
     * it.
     */
    public static void reportMessageState(String statistics) {
        if (null == statistics || statistics.isEmpty()) {
            return;
        }

        final Map<String,String> attributes = IMJsonHelper.toStringKVMap(statistics);
        if (null == attributes || attributes.isEmpty()) {
            return;
        }
        final LVIMSDK sdk = LVIMSDK.sharedInstance();
        final IMConfig config = sdk.getConfig();
        if (null == config) {
            return;
        }

        attributes.remove("rurl");

        final IMReportListener listener = mReportListener;
        if (null != listener) {
            listener.onIMReportMessageState(attributes);
        }
    }

    /**
     * Affects only chatroom-origin traffic; null sends that traffic back to the global listener.
     */
    public static void setChatroomReceiveMessageListener(IMReceiveMessageListener listen) {
        mChatroomReceiveMessageListener = listen;
    }

    public static void setEventListener(IMModuleEventListener listen) {
        mEventListener = listen;
    }

    /**
     * Setting null makes onIMMessageReceived return -100 and the filter return false.
     */
    public static void setGlobalReceiveMessageListener(IMReceiveMessageListener listen) {
        mGlobalReceiveMessageListener = listen;
    }

    public static void setReportListener(IMReportListener listen) {
        mReportListener = listen;
    }

    public static void setUploadLogFilterListener(IMUploadLogFilterListener listen) {
        mUploadLogFilterListener = listen;
    }

}
