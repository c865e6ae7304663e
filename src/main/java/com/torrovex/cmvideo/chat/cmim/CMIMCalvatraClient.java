/*
 * Wraps the CMIMSDK singleton in static calls: flag getters and setters, login, and three send
 * methods that check their arguments and return negative codes before handing a built CMIMMsg to
 * the SDK. login also sets the room and private flags to true and pushes a whitelist result,
 * computed from a comma-separated remote config string, into the SDK when it differs from the
 * current config. The one instance is created by getInstance, which hands it to CMIMSDK.a. As a
 * report listener, that instance turns connection-state and message-state callbacks into tracer
 * events. None of the static methods touch the instance.
 */
package com.torrovex.cmvideo.chat.cmim;

import android.text.TextUtils;

import com.cm.kinfoc.BaseTracerImpl;
import com.cmcm.cmim.CMIMBridger;
import com.cmcm.cmim.CMIMConfig;
import com.im.imcore.IMCore;
import com.cmcm.cmim.CMIMLogic;
import com.cmcm.cmim.CMIMMsg;
import com.cmcm.cmim.CMIMSDK;
import app.config.remote.RemoteConfig;

import java.util.Map;

public class CMIMCalvatraClient implements CMIMBridger.CMIMReportListener {
    private static CMIMCalvatraClient instance = null;
    String cachedString;

    private CMIMCalvatraClient() {
        this.cachedString = null;
    }

    /**
     * Double-checked locking creates the instance once. CMIMSDK.a() and CMIMSDK.a(instance) run
     * only on that first creation, inside the lock, so later calls just return the stored object.
     */
    public static CMIMCalvatraClient getInstance() {
        if (instance == null) {
            synchronized (CMIMCalvatraClient.class) {
                if (instance == null) {
                    instance = new CMIMCalvatraClient();
                    CMIMSDK.a();
                    CMIMSDK.a(instance);
                }
            }
        }
        return instance;
    }

    /**
     * True only when the SDK's b field is non-null and CMIMLogic.a() also returns true; if either
     * fails the result is false.
     */
    public static boolean isLogicReady() {
        CMIMSDK sdk = CMIMSDK.a();
        if (sdk.b != null && CMIMLogic.a()) {
            return true;
        }
        return false;
    }

    /**
     * Reads w from the SDK's a field, and falls back to false when that field is null.
     */
    public static boolean isDebugEnabled() {
        CMIMSDK sdk = CMIMSDK.a();
        if (sdk.a != null) {
            return sdk.a.w;
        }
        return false;
    }

    /**
     * Does nothing when the SDK's a field is null. Otherwise it stores the flag, then calls
     * IMCore.setLogState with true whatever the new value is, before writing the state-change
     * line.
     */
    public static void setDebugEnabled(boolean enabled) {
        CMIMSDK sdk = CMIMSDK.a();
        if (sdk.a != null) {
            sdk.a.w = enabled;
            IMCore.setLogState(true, com.im.imlogic.utils.LvImLogs.CM_LogTypes_Nomarl);
            IMCore.writeLogContent(true, "CMIM_DEBUG_ENABLE_STATE_CHANGED(" + enabled + ")");
        }
    }

    public static boolean isLiveFlagEnabled() {
        CMIMSDK sdk = CMIMSDK.a();
        if (sdk.a != null) {
            return sdk.a.z;
        }
        return false;
    }

    public static boolean isRoomEnabled() {
        return CMIMSDK.a().d();
    }

    public static void setRoomEnabled(boolean flag) {
        CMIMSDK.a().b(flag);
    }

    public static boolean isPrivateEnabled() {
        return CMIMSDK.a().e();
    }

    public static void setPrivateEnabled(boolean flag) {
        CMIMSDK.a().c(flag);
    }

    public static String getSessionKey() {
        return CMIMSDK.a().i();
    }

    public static String getSdkVersion() {
        CMIMSDK.a();
        return CMIMSDK.j();
    }

    public static String queryConfigString(int type, String key) {
        CMIMSDK.a();
        return CMIMSDK.a(type, key);
    }

    /**
     * A null or empty uid gives false before the SDK is touched. Otherwise the remote whitelist
     * string is split on commas and each piece is compared to uid exactly, with no trimming. For
     * "100,200", uid "200" gives true. For "100, 200" the piece is " 200", so uid "200" gives
     * false. A null or empty config string also gives false.
     */
    public static boolean isInWhitelist(String uid) {
        boolean isInWhitelist;
        boolean result = false;
        if ((uid == null) || (uid.isEmpty())) {
            isInWhitelist = false;
            return isInWhitelist;
        }
        CMIMSDK.a().g();
        if (uid != null && uid.length() > 0) {
            String whitelist = uid;
            String whitelist_ = RemoteConfig.n();
            String[] arrTmp;
            if ((whitelist_ == null) || (whitelist_.length() <= 0)) {
                arrTmp = null;
            } else {
                arrTmp = whitelist_.split(",");
            }
            if (arrTmp != null && arrTmp.length > 0) {
                boolean found = false;
                int i;
                for (i = 0; i < arrTmp.length; i += 1) {
                    if (whitelist.contentEquals(arrTmp[i])) {
                        found = true;
                        break;
                    }
                }
                if (found) {
                    result = true;
                }
            }
        }
        isInWhitelist = result;
        return isInWhitelist;
    }

    public static int getChatStatus() {
        return CMIMSDK.a().l();
    }

    /**
     * Returns the result of sdk.a unchanged. The flag and whitelist steps after it run whatever
     * that result is, and they cannot alter the return value.
     */
    public static int login(String uid, String sid, boolean reset, String info) {
        int nResult;
        CMIMSDK sdk = CMIMSDK.a();
        nResult = sdk.a(uid, sid, reset, info);
        RemoteConfig.o();
        // The room flag, as read by isRoomEnabled, is set to true through the same call
        // setRoomEnabled uses, and only when it reads false. The private flag below follows the
        // same pattern.
        if (true != CMIMSDK.a().d()) {
            CMIMSDK.a().b(true);
        }

        RemoteConfig.p();
        if (true != CMIMSDK.a().e()) {
            CMIMSDK.a().c(true);
        }

        boolean inWhitelist = isInWhitelist(uid);
        CMIMConfig cfg = CMIMSDK.a().g();
        // The whitelist result is pushed only when a config exists, cfg.b() is false and the
        // result differs from cfg.x. For example, inWhitelist true with cfg.x false calls
        // CMIMSDK.a().a(true), while equal values skip the call.
        if (cfg != null && !cfg.b() && (inWhitelist != cfg.x)) {
            CMIMSDK.a().a(inWhitelist);
        }

        // ROOM, PRIVATE and GROUP in this line are fixed text, not read back from the SDK; only
        // ULOG carries the computed whitelist result.
        IMCore.writeLogContent(true, "CMIM_REFRESH_MOFANG_STATE ROOM(true) PRIVATE(true)"
                + " GROUP(true) ULOG(" + inWhitelist + ")");
        return nResult;
    }

    /**
     * Returns -1, -2 or -3 for a missing sender, receiver or content, and -4 when CMIMMsg.a gives
     * null or its d() check fails. Otherwise it returns whatever the SDK send call returns. Checks
     * run in that order, so with both sender and receiver empty the result is -1.
     */
    public static int sendTextMessage(String sender, String receiver, String content, CMIMBridger.CMIMSendMessageListener listener) {
        if ((sender == null) || (sender.isEmpty())) {
            return -1;
        }
        if ((receiver == null) || (receiver.isEmpty())) {
            return -2;
        }
        if ((content == null) || (content.length() <= 0)) {
            return -3;
        }
        CMIMMsg msg = CMIMMsg.a(sender, receiver, content);
        if ((msg == null) || !msg.d()) {
            return -4;
        }
        int nResult = CMIMSDK.a().a(msg, listener);
        if (0 != nResult) {
            return nResult;
        }
        return 0;
    }

    /**
     * type must lie in 0 to 3 inclusive, so 4 or -1 gives -1. Then an empty sender, receiver or
     * vid gives -2, -3 or -4, and a null message or a failed f() check gives -5. cmdType, subType
     * and content are passed on without any check here.
     */
    public static int sendCustomMessage(int type, String sender, String receiver, String vid, String cmdType, String subType, byte[] content, CMIMBridger.CMIMSendMessageListener listener) {
        if ((type < 0) || (type > 3)) {
            return -1;
        }
        if ((sender == null) || (sender.isEmpty())) {
            return -2;
        }
        if ((receiver == null) || (receiver.isEmpty())) {
            return -3;
        }
        if ((vid == null) || (vid.isEmpty())) {
            return -4;
        }
        CMIMMsg msg = CMIMMsg.a(type, sender, receiver, vid, cmdType, subType, content);
        if ((msg == null) || !msg.f()) {
            return -5;
        }
        int nResult = CMIMSDK.a().a(msg, listener);
        if (0 != nResult) {
            return nResult;
        }
        return 0;
    }

    /**
     * Same checks and codes as sendCustomMessage, but the message comes from CMIMMsg.b and is
     * checked with h() instead of f().
     */
    public static int sendBinaryMessage(int areaType, String sender, String receiver, String vid, String cmdType, String subType, byte[] content, CMIMBridger.CMIMSendMessageListener listener) {
        if ((areaType < 0) || (areaType > 3)) {
            return -1;
        }
        if ((sender == null) || (sender.isEmpty())) {
            return -2;
        }
        if ((receiver == null) || (receiver.isEmpty())) {
            return -3;
        }
        if ((vid == null) || (vid.isEmpty())) {
            return -4;
        }
        CMIMMsg msg = CMIMMsg.b(areaType, sender, receiver, vid, cmdType, subType, content);
        if ((msg == null) || !msg.h()) {
            return -5;
        }
        int nResult = CMIMSDK.a().a(msg, listener);
        if (0 != nResult) {
            return nResult;
        }
        return 0;
    }

    @Override
    public void onCMIMReportConnectState(CMIMBridger.CMIMReportConnState data) {
        // Nothing is reported for a null report, or when the SDK's h() yields a null or empty uid.
        if (data == null) {
            return;
        }
        String uid = CMIMSDK.a().h();
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        // Builds one kewl_im_tcp_connect_time2 event per callback. x, y, nwse and nmse are always
        // 0, and the three httpdns fields are fixed values.
        BaseTracerImpl BaseTracerImpl = new BaseTracerImpl("kewl_im_tcp_connect_time2");
        BaseTracerImpl.put("uid", String.valueOf(uid));
        BaseTracerImpl.put("x", String.valueOf(0));
        BaseTracerImpl.put("y", String.valueOf(0));
        // Integer division truncates, so a timestamp of 12345678 is sent as 12345.
        BaseTracerImpl.put("timestamp", "" + data.timestamp / 1000L);

        BaseTracerImpl.put("conntype", "" + data.conntype);
        BaseTracerImpl.put("connstate", "" + data.connstate);
        BaseTracerImpl.put("nettype", "" + data.nettype);
        BaseTracerImpl.put("netchangecount", "" + data.netchangecount);
        BaseTracerImpl.put("netchangedelay", "" + data.netchangedelay);
        BaseTracerImpl.put("netchangetype", "" + data.netchangetype);
        // Concatenating with an empty string turns a null reference in any of these fields into
        // the text null rather than throwing.
        BaseTracerImpl.put("host", "" + data.host);
        BaseTracerImpl.put("dnsip", "" + data.dnsip);
        BaseTracerImpl.put("port", "" + data.port);
        BaseTracerImpl.put("parsedelay", "" + data.parse_delay);
        BaseTracerImpl.put("connectdelay", "" + data.connect_delay);
        BaseTracerImpl.put("senddelay", "" + data.send_delay);
        BaseTracerImpl.put("recvdelay", "" + data.recv_delay);
        BaseTracerImpl.put("fulldelay", "" + data.full_delay);
        BaseTracerImpl.put("reportnumber", "" + data.report_number);
        BaseTracerImpl.put("localdns", "" + data.localDns);
        BaseTracerImpl.put("httpdnstype", "0");
        BaseTracerImpl.put("httpdnsname", "");
        BaseTracerImpl.put("httpdnsurl", "");

        // Signal strengths are sent as absolute values, so -65 becomes 65.
        BaseTracerImpl.put("nwsb", "" + Math.abs(data.wifiStrengths));
        BaseTracerImpl.put("nwse", "" + 0);
        BaseTracerImpl.put("nmsb", "" + Math.abs(data.mobileStrengths));
        BaseTracerImpl.put("nmse", "" + 0);
        BaseTracerImpl.report();
        return;
    }

    @Override
    public void onCMIMReportMessageState(Map<String, String> data) {
        // Null and empty maps are dropped. Every listed key is copied even if it is absent:
        // String.valueOf on the null from a missing key gives the text null, so the event always
        // carries the full key set.
        if (data == null) {
            return;
        }
        if (data.isEmpty()) {
            return;
        }
        BaseTracerImpl BaseTracerImpl = new BaseTracerImpl("kewl_im_message_state_monitor");
        BaseTracerImpl.put("imtype", String.valueOf(data.get("imtype")));
        BaseTracerImpl.put("rid", String.valueOf(data.get("rid")));
        BaseTracerImpl.put("rname", String.valueOf(data.get("rname")));
        BaseTracerImpl.put("appid", String.valueOf(data.get("appid")));
        BaseTracerImpl.put("cuid", String.valueOf(data.get("cuid")));
        BaseTracerImpl.put("oid", String.valueOf(data.get("oid")));
        BaseTracerImpl.put("fid", String.valueOf(data.get("fid")));
        BaseTracerImpl.put("tid", String.valueOf(data.get("tid")));
        BaseTracerImpl.put("msgtype", String.valueOf(data.get("msgtype")));
        BaseTracerImpl.put("diytype", String.valueOf(data.get("diytype")));

        BaseTracerImpl.put("cmdtype", String.valueOf(data.get("cmdtype")));
        BaseTracerImpl.put("subtype", String.valueOf(data.get("subtype")));
        BaseTracerImpl.put("ackcmdtype", String.valueOf(data.get("ackcmdtype")));
        BaseTracerImpl.put("acksubtype", String.valueOf(data.get("acksubtype")));
        BaseTracerImpl.put("action", String.valueOf(data.get("action")));

        BaseTracerImpl.put("rinterval", String.valueOf(data.get("rinterval")));
        BaseTracerImpl.put("rmsginterval", String.valueOf(data.get("rmsginterval")));
        BaseTracerImpl.put("rpolicy", String.valueOf(data.get("rpolicy")));
        BaseTracerImpl.put("rswitch", String.valueOf(data.get("rswitch")));
        BaseTracerImpl.put("rmax", String.valueOf(data.get("rmax")));
        BaseTracerImpl.put("rcount", String.valueOf(data.get("rcount")));
        BaseTracerImpl.put("rclear", String.valueOf(data.get("rclear")));

        BaseTracerImpl.put("atotal_request", String.valueOf(data.get("atotal_request")));
        BaseTracerImpl.put("atotal_response", String.valueOf(data.get("atotal_response")));
        BaseTracerImpl.put("atotal_received", String.valueOf(data.get("atotal_received")));
        BaseTracerImpl.put("atotal_distinct_received", String.valueOf(data.get("atotal_distinct_received")));
        BaseTracerImpl.put("atimeout_request", String.valueOf(data.get("atimeout_request")));
        BaseTracerImpl.put("atimeout_response", String.valueOf(data.get("atimeout_response")));
        BaseTracerImpl.put("acancel_request", String.valueOf(data.get("acancel_request")));
        BaseTracerImpl.put("acancel_response", String.valueOf(data.get("acancel_response")));
        BaseTracerImpl.put("afailed_request", String.valueOf(data.get("afailed_request")));
        BaseTracerImpl.put("afailed_response", String.valueOf(data.get("afailed_response")));
        BaseTracerImpl.put("asuccessed_request", String.valueOf(data.get("asuccessed_request")));
        BaseTracerImpl.put("asuccessed_response", String.valueOf(data.get("asuccessed_response")));
        BaseTracerImpl.put("monitor_begin_time", String.valueOf(data.get("monitor_begin_time")));
        BaseTracerImpl.put("monitor_end_time", String.valueOf(data.get("monitor_end_time")));
        BaseTracerImpl.put("monitor_delay", String.valueOf(data.get("monitor_delay")));
        BaseTracerImpl.put("first_monitor_begin_time", String.valueOf(data.get("first_monitor_begin_time")));
        BaseTracerImpl.put("first_monitor_end_time", String.valueOf(data.get("first_monitor_end_time")));
        BaseTracerImpl.put("first_monitor_delay", String.valueOf(data.get("first_monitor_delay")));
        BaseTracerImpl.report();
        return;
    }
}
