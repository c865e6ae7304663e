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

/**
 * Static facade over the IM SDK. The instance only serves as the report listener, turning
 * connection and message-state reports into tracer events.
 */
public class CMIMCalvatraClient implements CMIMBridger.CMIMReportListener {
    private static CMIMCalvatraClient instance = null;
    String cachedString;

    private CMIMCalvatraClient() {
        this.cachedString = null;
    }

    /**
     * The two CMIMSDK calls run once, only on the thread that creates the instance, and the second
     * one receives that new listener instance.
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
     * Both conditions are needed: field b of the SDK must be set and CMIMLogic.a() must hold,
     * otherwise false.
     */
    public static boolean isLogicReady() {
        CMIMSDK sdk = CMIMSDK.a();
        if (sdk.b != null && CMIMLogic.a()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false instead of failing while the SDK field a is still null.
     */
    public static boolean isDebugEnabled() {
        CMIMSDK sdk = CMIMSDK.a();
        if (sdk.a != null) {
            return sdk.a.w;
        }
        return false;
    }

    /**
     * Does nothing at all while field a is null. Logging is turned on before the write, so the
     * change is recorded even when debug is being switched off.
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
     * Exact, case-sensitive match against the comma-separated list from RemoteConfig.n(). A null
     * or empty uid, or an empty list, gives false. Entries are not trimmed, so with "100, 200" the
     * uid "200" does not match. With "100,200", "200" matches and "20" does not.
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
     * Returns the SDK login result unchanged, and the steps below run whatever that result is.
     * After them, room and private are on and cfg.x agrees with the whitelist.
     */
    public static int login(String uid, String sid, boolean reset, String info) {
        int nResult;
        CMIMSDK sdk = CMIMSDK.a();
        nResult = sdk.a(uid, sid, reset, info);
        RemoteConfig.o();
        // Writes only when the flag is not already true, so repeated logins leave a set flag
        // alone.
        if (true != CMIMSDK.a().d()) {
            CMIMSDK.a().b(true);
        }

        RemoteConfig.p();
        if (true != CMIMSDK.a().e()) {
            CMIMSDK.a().c(true);
        }

        boolean inWhitelist = isInWhitelist(uid);
        CMIMConfig cfg = CMIMSDK.a().g();
        // Skipped when cfg is null or cfg.b() is true. Otherwise it writes only when the whitelist
        // result differs from cfg.x.
        if (cfg != null && !cfg.b() && (inWhitelist != cfg.x)) {
            CMIMSDK.a().a(inWhitelist);
        }

        // ROOM, PRIVATE and GROUP are fixed text here. Only ULOG shows the computed value.
        IMCore.writeLogContent(true, "CMIM_REFRESH_MOFANG_STATE ROOM(true) PRIVATE(true)"
                + " GROUP(true) ULOG(" + inWhitelist + ")");
        return nResult;
    }

    /**
     * Return codes: -1 empty sender, -2 empty receiver, -3 empty content, -4 no message built or
     * msg.d() false. Otherwise the SDK result is returned, with 0 meaning success. Checks run in
     * this order, so the first bad argument decides the code.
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
     * type must be 0 to 3 inclusive. Codes are -1 to -5 in check order. cmdType, subType and
     * content are not checked here and reach CMIMMsg.a as given.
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
     * Same rules and codes as sendCustomMessage, but the message is built by CMIMMsg.b and must
     * pass msg.h().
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

    /**
     * Nothing is sent when data is null or the SDK's uid is empty.
     */
    @Override
    public void onCMIMReportConnectState(CMIMBridger.CMIMReportConnState data) {
        if (data == null) {
            return;
        }
        String uid = CMIMSDK.a().h();
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        BaseTracerImpl BaseTracerImpl = new BaseTracerImpl("kewl_im_tcp_connect_time2");
        BaseTracerImpl.b("uid", String.valueOf(uid));
        BaseTracerImpl.b("x", String.valueOf(0));
        BaseTracerImpl.b("y", String.valueOf(0));
        // Integer division truncates, e.g. 1234567 becomes 1234.
        BaseTracerImpl.b("timestamp", "" + data.timestamp / 1000L);

        BaseTracerImpl.b("conntype", "" + data.conntype);
        BaseTracerImpl.b("connstate", "" + data.connstate);
        BaseTracerImpl.b("nettype", "" + data.nettype);
        BaseTracerImpl.b("netchangecount", "" + data.netchangecount);
        BaseTracerImpl.b("netchangedelay", "" + data.netchangedelay);
        BaseTracerImpl.b("netchangetype", "" + data.netchangetype);
        BaseTracerImpl.b("host", "" + data.host);
        BaseTracerImpl.b("dnsip", "" + data.dnsip);
        BaseTracerImpl.b("port", "" + data.port);
        BaseTracerImpl.b("parsedelay", "" + data.parse_delay);
        BaseTracerImpl.b("connectdelay", "" + data.connect_delay);
        BaseTracerImpl.b("senddelay", "" + data.send_delay);
        BaseTracerImpl.b("recvdelay", "" + data.recv_delay);
        BaseTracerImpl.b("fulldelay", "" + data.full_delay);
        BaseTracerImpl.b("reportnumber", "" + data.report_number);
        BaseTracerImpl.b("localdns", "" + data.localDns);
        // These keys always go out with constant values, as do x and y above.
        BaseTracerImpl.b("httpdnstype", "0");
        BaseTracerImpl.b("httpdnsname", "");
        BaseTracerImpl.b("httpdnsurl", "");

        // Only the magnitude is sent, e.g. -65 becomes 65. The matching end fields are always 0.
        BaseTracerImpl.b("nwsb", "" + Math.abs(data.wifiStrengths));
        BaseTracerImpl.b("nwse", "" + 0);
        BaseTracerImpl.b("nmsb", "" + Math.abs(data.mobileStrengths));
        BaseTracerImpl.b("nmse", "" + 0);
        BaseTracerImpl.c();
        return;
    }

    /**
     * A null or empty map sends nothing. Missing keys are still sent: String.valueOf of a null
     * value is the text "null".
     */
    @Override
    public void onCMIMReportMessageState(Map<String, String> data) {
        if (data == null) {
            return;
        }
        if (data.isEmpty()) {
            return;
        }
        BaseTracerImpl BaseTracerImpl = new BaseTracerImpl("kewl_im_message_state_monitor");
        BaseTracerImpl.b("imtype", String.valueOf(data.get("imtype")));
        BaseTracerImpl.b("rid", String.valueOf(data.get("rid")));
        BaseTracerImpl.b("rname", String.valueOf(data.get("rname")));
        BaseTracerImpl.b("appid", String.valueOf(data.get("appid")));
        BaseTracerImpl.b("cuid", String.valueOf(data.get("cuid")));
        BaseTracerImpl.b("oid", String.valueOf(data.get("oid")));
        BaseTracerImpl.b("fid", String.valueOf(data.get("fid")));
        BaseTracerImpl.b("tid", String.valueOf(data.get("tid")));
        BaseTracerImpl.b("msgtype", String.valueOf(data.get("msgtype")));
        BaseTracerImpl.b("diytype", String.valueOf(data.get("diytype")));

        BaseTracerImpl.b("cmdtype", String.valueOf(data.get("cmdtype")));
        BaseTracerImpl.b("subtype", String.valueOf(data.get("subtype")));
        BaseTracerImpl.b("ackcmdtype", String.valueOf(data.get("ackcmdtype")));
        BaseTracerImpl.b("acksubtype", String.valueOf(data.get("acksubtype")));
        BaseTracerImpl.b("action", String.valueOf(data.get("action")));

        BaseTracerImpl.b("rinterval", String.valueOf(data.get("rinterval")));
        BaseTracerImpl.b("rmsginterval", String.valueOf(data.get("rmsginterval")));
        BaseTracerImpl.b("rpolicy", String.valueOf(data.get("rpolicy")));
        BaseTracerImpl.b("rswitch", String.valueOf(data.get("rswitch")));
        BaseTracerImpl.b("rmax", String.valueOf(data.get("rmax")));
        BaseTracerImpl.b("rcount", String.valueOf(data.get("rcount")));
        BaseTracerImpl.b("rclear", String.valueOf(data.get("rclear")));

        BaseTracerImpl.b("atotal_request", String.valueOf(data.get("atotal_request")));
        BaseTracerImpl.b("atotal_response", String.valueOf(data.get("atotal_response")));
        BaseTracerImpl.b("atotal_received", String.valueOf(data.get("atotal_received")));
        BaseTracerImpl.b("atotal_distinct_received", String.valueOf(data.get("atotal_distinct_received")));
        BaseTracerImpl.b("atimeout_request", String.valueOf(data.get("atimeout_request")));
        BaseTracerImpl.b("atimeout_response", String.valueOf(data.get("atimeout_response")));
        BaseTracerImpl.b("acancel_request", String.valueOf(data.get("acancel_request")));
        BaseTracerImpl.b("acancel_response", String.valueOf(data.get("acancel_response")));
        BaseTracerImpl.b("afailed_request", String.valueOf(data.get("afailed_request")));
        BaseTracerImpl.b("afailed_response", String.valueOf(data.get("afailed_response")));
        BaseTracerImpl.b("asuccessed_request", String.valueOf(data.get("asuccessed_request")));
        BaseTracerImpl.b("asuccessed_response", String.valueOf(data.get("asuccessed_response")));
        BaseTracerImpl.b("monitor_begin_time", String.valueOf(data.get("monitor_begin_time")));
        BaseTracerImpl.b("monitor_end_time", String.valueOf(data.get("monitor_end_time")));
        BaseTracerImpl.b("monitor_delay", String.valueOf(data.get("monitor_delay")));
        BaseTracerImpl.b("first_monitor_begin_time", String.valueOf(data.get("first_monitor_begin_time")));
        BaseTracerImpl.b("first_monitor_end_time", String.valueOf(data.get("first_monitor_end_time")));
        BaseTracerImpl.b("first_monitor_delay", String.valueOf(data.get("first_monitor_delay")));
        BaseTracerImpl.c();
        return;
    }
}
