/*
 * Manages one live-room session over a native bridge: it authenticates app credentials with a
 * server, builds the bridge once auth succeeds, joins rooms and relays native events to app
 * callbacks. initialize runs requestAuth, whose response handler posts the result to a wrapper
 * callback; doOnInitResult then creates the bridge on the main thread and reports to the app.
 * loginRoom either enters the room at once with cached edge URLs or first calls requestJoin to
 * fetch them. The token, edgeUrls, ipInfo and the room fields are shared across these paths. State
 * and result events are posted to the main thread, while frame and audio data go to the callback
 * on the bridge's own thread.
 */
package com.cmcm.cmrtc;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.cmcm.cmrtc.entity.AuthBeam;
import com.cmcm.cmrtc.entity.CMAVConfig;
import com.cmcm.cmrtc.entity.CMAndroidDeviceInfo;
import com.cmcm.cmrtc.entity.CMAudioFrame;
import com.cmcm.cmrtc.entity.CMAudioVolume;
import com.cmcm.cmrtc.entity.CMBeamEnterRoomParams;
import com.cmcm.cmrtc.entity.CMBeamVideoStatistic;
import com.cmcm.cmrtc.entity.CMUser;
import com.cmcm.cmrtc.jnibridge.CMBeamJNIBridge;
import com.cmcm.cmrtc.listener.CMBeamEventListener;
import com.cmcm.cmrtc.listener.CMMixerStreamCallback;
import com.cmcm.cmrtc.listener.ICMInitCallback;
import com.cmcm.cmrtc.listener.ICMLiveRoomCallback;
import com.cmcm.cmrtc.listener.ICMLoginCallback;
import com.cmcm.cmrtc.listener.ICMLogoutCallback;
import com.cmcm.cmrtc.listener.RtcLogCallback;
import com.cmcm.cmrtc.network.CMBeamNetHelper;
import com.cmcm.cmrtc.receiver.HeadsetReceiver;
import com.cmcm.cmrtc.receiver.TelephoneReceiver;
import com.cmcm.cmrtc.utils.CMBeamAudioUtils;
import com.cmcm.cmrtc.utils.CMBeamFileUtils;
import com.cmcm.cmrtc.utils.CMBeamNetUtils;
import com.cmcm.cmrtc.utils.CMBeamSecretUtils;
import com.cmcm.cmrtc.utils.CMBeamSystemUtils;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;
import org.webrtc.Logging;

public class CMLiveRoom implements CMBeamEventListener, CMMixerStreamCallback, RtcLogCallback,
        HeadsetReceiver.HeadsetCallback, TelephoneReceiver.HeadsetCallback {
    private static CMLiveRoom instance;
    private Context context;
    public volatile CMBeamJNIBridge bridge;
    /**
     * Both timeout fields start at -1; enterRoom uses them only when timeoutOverrideSec is
     * positive, and falls back to peerLeaveTimeoutSec otherwise.
     */
    private int audioSampleRate, audioChannels, audioBitrate, signalTimeoutSec = -1,
            timeoutOverrideSec = -1;
    private Handler mainHandler;
    public String userId, roomId, isoCountryCode;
    private String appId, appSign, roomKey;
    public volatile String token;
    /**
     * Holds the server's peer_leave_net_fault_timeout value once an auth response succeeds, and 90
     * seconds before that.
     */
    private int peerLeaveTimeoutSec = 90;
    public ICMLiveRoomCallback roomCallback;
    private ICMLoginCallback loginCallback;
    private ICMLogoutCallback logoutCallback;
    public CMAVConfig avConfig;
    private ICMInitCallback initCallback;
    /**
     * These three flags are filled from the auth response config; disableIpDetect is pushed to the
     * bridge when it is created and again whenever edge URLs arrive.
     */
    private boolean disableIpDetect = false, hardEncoding, hardDecoding;

    private TelephoneReceiver telephoneReceiver;
    private HeadsetReceiver headsetReceiver;
    /**
     * outputMuted keeps the user's chosen mute state, so onCallStateChanged can restore it when a
     * phone call ends.
     */
    private boolean outputMuted, host, audioOnly;
    /**
     * A value of -1 means the hardware flag from the auth config decides; any other value
     * overrides it, with 1 meaning true.
     */
    private int encoderMode = -1;
    private int decoderMode = -1;
    private int role;

    /**
     * Holds the time from sending the auth request to receiving its response, in milliseconds.
     * doOnInitResult reports it to the bridge once and then resets it to 0.
     */
    public long authCostTime;

    /**
     * The application context is kept when one is available, so the singleton does not hold on to
     * an Activity; the video and audio defaults are set here and set again by logoutRoom.
     */
    private CMLiveRoom(Context ctx) {
        Logging.d("CMLiveRoom.java", "init  context=" + ctx);
        mainHandler = new Handler(Looper.getMainLooper());
        avConfig = new CMAVConfig();
        edgeUrls = new ArrayList<>();
        if (ctx != null && ctx.getApplicationContext() != null) {
            this.context = ctx.getApplicationContext();
        } else {
            this.context = ctx;
        }
        initVideoConfig();
        initAudioConfig();
    }

    /**
     * The Context is used only by the first call; later calls return the existing instance and
     * ignore their argument.
     */
    public static CMLiveRoom getInstance(Context ctx) {
        if (instance == null) {
            synchronized (CMLiveRoom.class) {
                if (instance == null) {
                    instance = new CMLiveRoom(ctx);
                }
            }
        }
        return instance;
    }

    /**
     * Passes the flag straight to the network helper's server configuration.
     */
    public static void setNetLogEnabled(boolean enable) {
        CMBeamNetHelper.configureServers(enable);
    }

    /**
     * Holds the edge server URLs from the latest auth or join response; both handlers clear and
     * refill it inside the lock.
     */
    private List<String> edgeUrls;

    /**
     * The last IP info response, which is sent with auth and join requests and given to the
     * bridge.
     */
    private JSONObject ipInfo = null;

    /**
     * Runs asynchronously; the result arrives in onIpInfoResponse.
     */
    public final void requestIpInfo() {
        Logging.d("CMLiveRoom.java", "requestIpInfo  request start.");

        CMBeamNetHelper.requestIpInfo((response, error) -> onIpInfoResponse(response, error));

    }

    /**
     * A null response keeps any earlier ipInfo. Without a bridge the info is only stored, and
     * doOnInitResult applies it once the bridge is built.
     */
    private void onIpInfoResponse(JSONObject response, Exception error) {

        logInfo("requestIpInfo  onResponse  ipInfo:" + (response == null ? "" : response.toString()));
        if (response == null) {
            return;
        }
        ipInfo = response;

        if (bridge == null) {
            return;
        }

        // While a token is held, a join request with no callback and first=false refreshes the
        // edge URLs without entering a room; if no room is set, requestJoin stops early and
        // nothing is reported.
        if (!TextUtils.isEmpty(token)) {
            requestJoin(null, false);
        }

        // 设置到端 sdk
        bridge.setIpInfo(ipInfo);
    }

    /**
     * userId is stored before auth because the auth request sends it. The wrapper lambda receives
     * the auth result on the main thread and passes it to doOnInitResult, which reports to the
     * app's callback.
     */
    public final boolean initialize(final String appId, final String appSign, final String userId, ICMInitCallback initResultCallback) {

        this.userId = userId;

        return requestAuth(appId, appSign, true, (code) -> {

            doOnInitResult(initResultCallback, code);

        });
    }

    /**
     * Guards the clear-and-refill of edgeUrls and the related bridge updates in the auth and join
     * response handlers.
     */
    final private Object lock = new Object();

    /**
     * Runs on the main thread, because notifyInitResult posts the wrapper call there. A code of 0
     * builds the bridge only once. A nonzero code skips the bridge and goes straight to the app
     * callback.
     */
    private void doOnInitResult(ICMInitCallback initResultCallback, int code) {
        if (code == 0) {

            if (bridge == null) {
                String xlogPath = CMBeamFileUtils.getLogDir(context).getAbsolutePath();
                logInfo("initLiveRoom   findLogPath  path: " + xlogPath);

                CMAndroidDeviceInfo.appVersion = CMBeamSystemUtils.getAppVersion(context);
                // The bridge is given the log directory and registers this instance as its
                // listener, so every native event returns through the override methods below.
                bridge = new CMBeamJNIBridge(context, 1, xlogPath);
                bridge.setListener(this);

                if (ipInfo != null) {
                    // 设置到端 sdk
                    bridge.setIpInfo(ipInfo);
                }

                bridge.disableEdgeDetect(disableIpDetect);

                // Edge URLs may come in before the bridge exists; they are passed on here so the
                // first room entry can use them.
                if (edgeUrls.size() > 0) {

                    bridge.setUrls(edgeUrls);
                }
            }
            // authCostTime is positive only after a fresh auth response. A cached-token result
            // leaves it at 0, so nothing is reported.
            if (bridge != null && authCostTime > 0) {

                bridge.reportAuthCostTime((int) authCostTime);

                authCostTime = 0;

            }
        }
        notifyInitResult(initResultCallback, code);
    }

    /**
     * Returns true only when a network request was sent. A null callback, empty credentials or a
     * cached token return false; the last two post a result code of 1 or 0 first.
     */
    private boolean requestAuth(String appId, String appSign, boolean init, ICMInitCallback initCallback) {


        Logging.d("CMLiveRoom.java", "requestAuth  appId: " + appId);

        // The callback is stored so that resetTokenAndAuth can authenticate again later with the
        // same result path.
        if (initCallback == null) {
            return false;
        }

        this.initCallback = initCallback;

        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appSign)) {
            notifyInitResult(initCallback, 1);
            return false;
        }

        // New credentials clear the cached token, which forces a new server auth below. Repeating
        // the same credentials reuses the token.
        if (!appId.equals(this.appId) ||
                !appSign.equals(this.appSign)) {
            this.appId = appId;
            this.appSign = appSign;
            this.token = "";

        }

        // With a valid cached token, success is reported at once and no request is sent.
        if (!TextUtils.isEmpty(token)) {
            notifyInitResult(initCallback, 0);
            return false;
        }

        // If signing fails, auth stays an empty string and the request is still sent; the server's
        // reply then decides the outcome.
        String auth = "";
        try {
            auth = CMBeamSecretUtils.hmacSha1Hex(appId, appSign);
        } catch (Exception e) {
            Logging.d("CMLiveRoom.java", "requestAuth  hmacSha1 error: " + e.getMessage());
        }
        int networkType = CMBeamNetUtils.getNetworkType(context);
        AuthBeam.RequestParams params = new AuthBeam.RequestParams();
        params.setAppVersion(CMBeamSystemUtils.getAppVersion(context));
        params.setAppId(appId);
        params.setAuth(auth);
        // The timestamp is in whole seconds, and the nonce is a fresh random UUID for each
        // request.
        params.setTimestamp(String.valueOf((long) (System.currentTimeMillis() / 1000L)));
        params.setNonce(UUID.randomUUID().toString());
        // Maps the network type code to a label; for example 1 gives "wifi", 4 gives "4g", and any
        // value outside 1 to 5 gives "other".
        params.setNetwork(networkType == 1 ? "wifi" : (networkType == 2 ? "2g" : (networkType == 3 ? "3g" : (networkType == 4 ? "4g" : (networkType == 5 ? "5g" : "other")))));
        params.setSdkVersion(CMBeamJNIBridge.getSDKVersion());
        params.setCpuArc(CMAndroidDeviceInfo.abis());
        params.setCpuModel(CMAndroidDeviceInfo.cpu());
        params.setGpu(CMAndroidDeviceInfo.gpu());
        params.setOs(CMAndroidDeviceInfo.systemVersion());
        params.setOsType("android");
        params.setModel(CMAndroidDeviceInfo.model());
        params.setBrand(CMAndroidDeviceInfo.brand());
        params.setIsoCountryCode(isoCountryCode);
        params.setUserId(userId);
        params.setIpInfo(ipInfo);
        long startTime = System.currentTimeMillis();
        CMBeamNetHelper.requestAuth(params, this,
                (response, error) -> {

                    onAuthResponse(startTime, init, initCallback, response, error);
                });
        return true;
    }

    /**
     * Success needs code 200 together with data holding token, edge_urls and config. A missing
     * required key throws, and the catch treats that as failure.
     */
    private void onAuthResponse(long startTime, boolean init, ICMInitCallback initCallback, JSONObject response, Exception error) {
        // 响应中含 token，只记录 code
        logInfo("requestAuth  onResponse code: " + (response == null ? "null" : String.valueOf(response.optInt("code")))
                + ",   e: " + (error == null ? "" : error.getMessage()));

        // Measured for every response, including failures; it is reported only when doOnInitResult
        // later sees code 0.
        authCostTime = System.currentTimeMillis() - startTime;

        // A missing response clears the token and reports failure even when init is false, unlike
        // the code and exception branches below.
        if (response == null) {

            resetTokenAndAuth(false, init);

            notifyInitResult(initCallback, 1);

            return;
        }
        try {
            int code = response.getInt("code");
            // For a reauth started by a join (init false), a non-200 code only clears the token
            // and reports nothing.
            if (code != 200) {

                resetTokenAndAuth(false, init);

                if (init) {
                    notifyInitResult(initCallback, 1);
                }
                return;
            }
            final JSONObject data = response.getJSONObject("data");
            synchronized (lock) {
                edgeUrls.clear();
                if (data != null) {
                    this.token = data.getString("token");
                    JSONArray urls = data.getJSONArray("edge_urls");
                    if (urls != null && urls.length() > 0) {
                        for (int i = 0; i < urls.length(); i++) {
                            String url = urls.getString(i);
                            edgeUrls.add(url);
                        }
                    }

                    JSONObject configObject = data.getJSONObject("config");
                    // hardEncoding becomes true for any hard_coding value other than 1; for
                    // example 0 gives true and 1 gives false. hard_decoding works the same way,
                    // but a missing key counts as 0.
                    int hardEnc = configObject.getInt("hard_coding");
                    hardEncoding = hardEnc != 1;
                    peerLeaveTimeoutSec = configObject.getInt("peer_leave_net_fault_timeout");
                    disableIpDetect = (configObject.optInt("disabled_ip_detect", 0) == 1);
                    hardDecoding = configObject.optInt("hard_decoding", 0) != 1;

                }

                // The bridge receives new URLs only when the response listed at least one; an
                // empty list leaves the bridge's earlier URLs in place.
                if (edgeUrls.size() > 0) {
                    if (bridge != null) {
                        bridge.disableEdgeDetect(disableIpDetect);
                        bridge.setUrls(edgeUrls);
                    }
                }

            }
            if (init) {
                notifyInitResult(initCallback, 0);
            }

        } catch (Exception e) {
            resetTokenAndAuth(false, init);
            if (init) {
                notifyInitResult(initCallback, 1);
            }

        }
    }

    /**
     * The call fails synchronously with code 1 for bad arguments or no bridge, and with code 2
     * when no token is held. It returns true once entry has started, or once the result has been
     * posted in the exception path, even if that result is a failure.
     */
    public final boolean loginRoom(String roomId, String userId, int role, boolean host, boolean isAudioOnly, ICMLoginCallback loginCallback) {
        Logging.d("CMLiveRoom.java", "loginRoom  roomId=" + roomId + ", userId=" + userId + ", role=" + role + ", isAudioOnly=" + isAudioOnly);

        if (TextUtils.isEmpty(roomId) || TextUtils.isEmpty(userId) || !(CMBeamConstants.RoomRole.isValid(role))) {
            notifyEnterRoom(loginCallback, 1, null);
            return false;
        }

        if (bridge == null) {
            notifyEnterRoom(loginCallback, 1, null);
            return false;
        }

        if (TextUtils.isEmpty(token)) {
            notifyEnterRoom(loginCallback, 2, null);
            return false;
        }

        // The server identifies the room by appId and roomId joined with a hyphen; for example app
        // "a1" and room "r9" give "a1-r9".
        roomKey = appId + "-" + roomId;
        this.roomId = roomId;
        this.loginCallback = loginCallback;
        this.userId = userId;
        this.role = role;
        this.host = host;
        this.audioOnly = isAudioOnly;
        // With a token but no cached edge URLs, requestJoin with first=true fetches them, and
        // onJoinResponse enters the room when they arrive.
        if ((TextUtils.isEmpty(token) || edgeUrls.size() <= 0)) {

            if (TextUtils.isEmpty(token)) {

                notifyEnterRoom(loginCallback, 1, null);
            } else {
                requestJoin(loginCallback, true);
            }
        } else {

            // When enterRoom throws, the bridge is stopped so that no half-started session is
            // left, and failure is reported.
            try {
                if (!enterRoom(isAudioOnly)) {
                    notifyEnterRoom(loginCallback, 1, null);
                    return false;
                }
            } catch (Exception e) {
                if (bridge != null) {
                    bridge.stop();
                }
                notifyEnterRoom(loginCallback, 1, null);
            }
        }
        return true;
    }

    /**
     * A missing room field, invalid role or empty token reports code 1 and sends nothing. A null
     * listener makes that report silent.
     */
    private void requestJoin(ICMLoginCallback loginResultCallback, boolean first) {

        if (TextUtils.isEmpty(roomId) || TextUtils.isEmpty(userId) ||
                !(CMBeamConstants.RoomRole.isValid(role)) ||
                TextUtils.isEmpty(token)) {

            notifyEnterRoom(loginResultCallback, 1, null);
            return;
        }

        // The user key sent to the server also carries the appId prefix, in the same way as
        // roomKey.
        CMBeamNetHelper.requestJoin(appId, roomKey, role, appId + "-" + userId, token, isoCountryCode,
                ipInfo, this, (response, error) -> onJoinResponse(loginResultCallback, first, response, error));

    }

    /**
     * The first flag separates the login flow, which enters the room after success, from edge URL
     * refreshes, which only update the URL list.
     */
    private void onJoinResponse(ICMLoginCallback loginResultCallback, boolean first, JSONObject response, Exception error) {
        logInfo("loginRoom  requestJoin  onResponse: " + response + ".  e: " + (error == null ? "" : error.getMessage()));

        if (response == null) {

            notifyEnterRoom(loginResultCallback, 1, null);
            return;
        }
        try {
            int code = response.getInt("code");
            if (code == 200) {
                final JSONObject data = response.getJSONObject("data");
                synchronized (lock) {
                    edgeUrls.clear();
                    if (data != null) {
                        JSONArray urls = data.getJSONArray("edge_urls");
                        if (urls != null && urls.length() > 0) {
                            for (int i = 0; i < urls.length(); i++) {
                                final String url = urls.getString(i);
                                edgeUrls.add(url);
                            }
                        }
                    }
                    if (edgeUrls.size() > 0) {

                        if (bridge != null) {
                            bridge.setUrls(edgeUrls);
                        }
                    }
                }
                // Success is not reported here; the login callback hears the result later through
                // onEnterRoomComplete from the bridge.
                if (first) {
                    if (!enterRoom(audioOnly)) {
                        notifyEnterRoom(loginResultCallback, 1, null);
                    }
                }
            } else if (code == 403) {

                // A 403 reply clears the token and starts a new auth, with init set to first; no
                // login result is posted in this branch.
                resetTokenAndAuth(true, first);
            } else {

                notifyEnterRoom(loginResultCallback, 1, null);
            }
        } catch (Exception e) {
            if (first) {
                if (bridge != null) {
                    bridge.stop();
                }
            }
            notifyEnterRoom(loginResultCallback, 1, null);

        }
    }

    /**
     * Returns false only when no bridge exists; otherwise it returns the bridge's own enterRoom
     * result.
     */
    private boolean enterRoom(boolean audioOnly) {

        if (bridge == null) {
            return false;
        }
        CMBeamEnterRoomParams params = new CMBeamEnterRoomParams();
        params.setRoomId(roomId);
        params.setRole(role);
        params.setHost(host);
        params.setUserId(userId);
        params.setAppId(appId);
        params.setAudioOnly(audioOnly);
        Logging.d("CMLiveRoom.java", "doEnterRoom  " + params.toString());
        bridge.setEnterRoomParams(params);
        // Example: encoderMode -1 uses hardEncoding from the server config, encoderMode 1 gives
        // true, and encoderMode 0 gives false no matter what the server said.
        bridge.setEncoderMode(encoderMode != -1 ? encoderMode == 1 : hardEncoding);
        bridge.setDecoderMode(decoderMode != -1 ? decoderMode == 1 : hardDecoding);
        // With the defaults (override -1, peerLeaveTimeoutSec 90), both the signal and media
        // timeouts are 90 seconds.
        int signalTimeout = timeoutOverrideSec > 0 ? signalTimeoutSec : peerLeaveTimeoutSec;
        int mediaTimeout = timeoutOverrideSec > 0 ? timeoutOverrideSec : peerLeaveTimeoutSec;
        bridge.setTimeoutSignalSec(signalTimeout);
        bridge.setTimeoutMediaSec(mediaTimeout);
        bridge.setAudioEncodeConfig(audioChannels, audioSampleRate, audioBitrate);
        // Room parameters, codec modes, timeouts and audio encoding are all set before entry; the
        // AV config is applied right after entry.
        boolean addSuc = bridge.enterRoom();
        bridge.setAVConfig(avConfig);
        Logging.d("CMLiveRoom.java", "doEnterRoom  " + avConfig.toString());
        return addSuc;
    }

    /**
     * The new minimum bitrate is always stored in avConfig, so the next enterRoom uses it; it
     * reaches a live bridge only while a token is held.
     */
    public final void setVideoPublishBitrate(int bpsThreshold) {
        this.avConfig.setMinBitrate(bpsThreshold);
        Logging.d("CMLiveRoom.java", "setVideoPublishBitrate  " + avConfig.toString());
        if (bridge != null && !TextUtils.isEmpty(token)) {
            bridge.setAVConfig(avConfig);
        }
    }

    /**
     * The default audio is mono, 48 kHz, at 32 kbps.
     */
    private void initAudioConfig() {
        this.audioChannels = 1;
        this.audioSampleRate = 48000;
        this.audioBitrate = 32000;
    }

    /**
     * The default video is 368x640 for both capture and encode, at 15 fps, with a push bitrate of
     * 400 kbps and a minimum of 300 kbps.
     */
    private void initVideoConfig() {
        this.avConfig.setCaptureWidth(368);
        this.avConfig.setCaptureHeight(640);
        this.avConfig.setEncodeWidth(368);
        this.avConfig.setEncodeHeight(640);
        this.avConfig.setPushBitrate(400000);
        this.avConfig.setMinBitrate(300000);
        this.avConfig.setFps(15);
    }

    /**
     * Like the other setters below, this does nothing until a bridge exists and a token is held;
     * the request is not stored for later.
     */
    public final void setAudioRecordEnable(CMBeamConstants.AudioRecordType... types) {
        Logging.d("CMLiveRoom.java", "setAudioRecordEnable   enable=" + types);
        if (bridge != null && !TextUtils.isEmpty(token)) {
            bridge.setAudioRecordEnable(types);
        }
    }

    public final void setAudioVolumeCallback(boolean send, int sendInteval) {
        Logging.d("CMLiveRoom.java", "setAudioVolumeCallback  enable=" + send + ", time=" + sendInteval);
        if (bridge != null && !TextUtils.isEmpty(token)) {
            bridge.setAudioVolumeCallback(send, sendInteval);
        }
    }

    public final void startPublishing() {
        Logging.d("CMLiveRoom.java", "startPublishing");
        if (bridge != null && !TextUtils.isEmpty(token)) {
            bridge.startPublishing();
        }
    }

    /**
     * The flag is stored even without a bridge, because onCallStateChanged uses it to restore
     * output after a call.
     */
    public final void setOutputMute(boolean mute) {
        Logging.d("CMLiveRoom.java", "setOutPutMute  isMute=" + mute);
        outputMuted = mute;
        if (bridge != null) {
            bridge.setOutPutMute(mute);
        }
    }

    /**
     * Called on the bridge's thread; the callback's return value is passed back to the bridge, and
     * 0 is returned when no room callback is set.
     */
    @Override
    public final long onDisplayFrame(ByteBuffer buffer, int width, int height, int rotation, String streamId, String userId) {
        ICMLiveRoomCallback callback = roomCallback;
        if (callback != null) {
            return callback.onDisplayFrame(buffer, width, height, rotation, streamId, userId);
        }
        return 0;
    }

    @Override
    public final void onAudioData(String userId, String streamId, ByteBuffer byteBuffer, int messageNum, int dataLen, int sampleRate, int channelNum) {
        ICMLiveRoomCallback callback = roomCallback;
        if (callback != null) {
            callback.onAudioData(userId, streamId, byteBuffer, messageNum, dataLen, sampleRate, channelNum);
        }
    }

    @Override
    public final void onAddMember(CMUser info) {
        Logging.d("CMLiveRoom.java", "onAddMember userId = " + info.userId);
        notifyAddMember(roomCallback, info);
    }

    @Override
    public final void onRemoveMember(String userId) {
        Logging.d("CMLiveRoom.java", "onRemoveMember  userId=" + userId);
        final ICMLiveRoomCallback listener = roomCallback;
        if (listener != null) {
            mainHandler.post(() -> listener.onRemoveMember(userId));
        }
    }

    /**
     * Any nonzero native code becomes 1 for the login callback. Members already in the room are
     * then posted one by one as added members, but only on success.
     */
    @Override
    public final void onEnterRoomComplete(int code, ArrayList<CMUser> userInfos) {
        Logging.d("CMLiveRoom.java", "onEnterRoomComplete  result=" + code + ", uids=" + (userInfos != null ? userInfos.toString() : "null"));
        notifyEnterRoom(loginCallback, code == 0 ? 0 : 1, userInfos);
        if (roomCallback != null && code == 0 && userInfos != null) {
            for (int i = 0; i < userInfos.size(); i++) {
                notifyAddMember(roomCallback, userInfos.get(i));
            }
        }
    }

    /**
     * logoutRoom clears logoutCallback before stopping the bridge, so an exit reported after that
     * posts nothing.
     */
    @Override
    public final void onExitRoomComplete() {
        Logging.d("CMLiveRoom.java", "onExitRoomComplete");
        final ICMLogoutCallback listener = logoutCallback;
        if (listener != null) {
            mainHandler.post(() -> notifyLogout(listener));
        }
    }

    @Override
    public final void onRoomReconnected() {
        Logging.d("CMLiveRoom.java", "onRoomReconnected");
        final ICMLiveRoomCallback listener = roomCallback;
        if (listener != null) {
            mainHandler.post(() -> listener.onRoomReconnected());
        }
    }

    @Override
    public final void onRoomDisconnect(int result) {
        Logging.d("CMLiveRoom.java", "onRoomDisconnect  result=" + result);
        final ICMLiveRoomCallback listener = roomCallback;
        if (listener != null) {
            mainHandler.post(() -> listener.onRoomDisconnect(result));
        }
    }

    @Override
    public final void onPublishStateUpdate(String userId, int state) {
        Logging.d("CMLiveRoom.java", "onPublishStateUpdate   userId=" + userId + ",  code=" + state);
        final ICMLiveRoomCallback listener = roomCallback;
        if (listener != null) {
            mainHandler.post(() -> listener.onPublishStateUpdate(userId, state));
        }
    }

    @Override
    public final void onPlayStateUpdate(String userId, int state) {
        Logging.d("CMLiveRoom.java", "onPlayStateUpdate   userId=" + userId + ",  code=" + state);
        final ICMLiveRoomCallback listener = roomCallback;
        if (listener != null) {
            mainHandler.post(() -> listener.onPlayStateUpdate(userId, state));
        }
    }

    /**
     * The edge URL refresh runs on the main thread as a join request without a callback, so the
     * room is not entered again.
     */
    @Override
    public final void onRequestEdgeUrl() {
        Logging.d("CMLiveRoom.java", "onRequestEdgeUrl   call.");
        if (mainHandler != null) {
            mainHandler.post(() -> requestEdgeUrlRefresh());
        }
    }

    private void requestEdgeUrlRefresh() {
        requestJoin(null, false);
    }

    /**
     * The audio mode is applied on the main thread with the application context.
     */
    @Override
    public final void onAudioModeChange(int mode) {
        Logging.d("CMLiveRoom.java", "onAudioModeChange   call.  mode:" + mode);
        if (mainHandler != null) {
            mainHandler.post(() -> applyAudioMode(mode));
        }
    }

    private void applyAudioMode(int mode) {
        CMBeamAudioUtils.setAudioMode(context, mode);
    }

    @Override
    public final void onAudioRecordMixStream(byte[] pcm, int channelCount, int sampleRate, int bytesPerChannel, int pcmSize, CMBeamConstants.AudioRecordType type) {
        ICMLiveRoomCallback callback = roomCallback;
        if (callback != null) {
            callback.onAudioRecordMixStream(pcm, channelCount, sampleRate, bytesPerChannel, pcmSize, type);
        }
    }

    @Override
    public final void onAudioVolume(ArrayList<CMAudioVolume> infos) {
        ICMLiveRoomCallback callback = roomCallback;
        if (callback != null && infos != null) {
            callback.onAudioVolume(infos);
        }
    }

    @Override
    public final void onRecordAudioFrame(CMAudioFrame frame) {
        ICMLiveRoomCallback callback = roomCallback;
        if (callback != null) {
            callback.onRecordAudioFrame(frame);
        }
    }

    @Override
    public final void onPublishQualityUpdate(CMBeamVideoStatistic quality) {
        Logging.d("CMLiveRoom.java", "onPublishQualityUpdate   fps=" + quality.videoInputFps);
        ICMLiveRoomCallback callback = roomCallback;
        if (callback != null) {
            callback.onPublishQualityUpdate(quality);
        }
    }

    @Override
    public final void onPlayQualityUpdate(CMBeamVideoStatistic quality, String userId) {
        Logging.d("CMLiveRoom.java", "onPlayQualityUpdate  abitratebps=" + (quality != null ? quality.audiobitratebps : "null") + "  userId=" + userId);
        ICMLiveRoomCallback callback = roomCallback;
        if (callback != null) {
            callback.onPlayQualityUpdate(quality, userId);
        }
    }

    @Override
    public final void onMixStreamResult(boolean suc) {
        Logging.d("CMLiveRoom.java", "onMixerResult   success=" + suc);
        final ICMLiveRoomCallback listener = roomCallback;
        if (listener != null) {
            mainHandler.post(() -> listener.onMixStreamResult(suc));
        }
    }

    /**
     * Stops the bridge, unregisters both receivers and resets the room fields, callbacks and AV
     * and audio defaults. The token, credentials and bridge are kept, so a later loginRoom can
     * skip auth.
     */
    public final boolean logoutRoom() {
        Logging.d("CMLiveRoom.java", "loginOutRoom  callback=null");
        // Without a token and a room nothing is torn down, and the method still reports true.
        if (TextUtils.isEmpty(token) && roomKey == null) {
            return true;
        }
        logoutCallback = null;
        if (bridge != null) {

            bridge.stop();
        }

        if (headsetReceiver != null) {

            context.unregisterReceiver(headsetReceiver);

            headsetReceiver = null;
        }

        if (telephoneReceiver != null) {

            context.unregisterReceiver(telephoneReceiver);

            telephoneReceiver = null;
        }
        Map<String, String> map = new HashMap<>();
        map.put("app_id", appId);
        map.put("user_id", userId);
        map.put("room_id", roomKey);
        // Clearing roomCallback stops every later native event from reaching the app until a new
        // callback is assigned.
        roomCallback = null;
        loginCallback = null;
        roomKey = null;
        roomId = null;
        userId = null;
        role = -1;
        host = false;
        initVideoConfig();
        initAudioConfig();

        return true;
    }


    @Override
    public final void log(String tag, String msg) {
        Logging.d(tag, msg);
    }

    /**
     * The result is always posted to the main thread. The logoutRoom check below reads token and
     * roomKey at call time, not when the callback runs.
     */
    private void notifyInitResult(ICMInitCallback initResultCallback, final int code) {

        if (initResultCallback == null) {
            return;
        }
        mainHandler.post(() -> initResultCallback.onInitResult(code));
        if (code != 0 && TextUtils.isEmpty(token) && roomKey == null) {
            Logging.d("CMLiveRoom.java", "doOnInitResult  code=" + code);
            // A nonzero result runs logoutRoom only while no token is held and no room is set.
            // That call returns at once.
            logoutRoom();

        }
    }

    /**
     * After delivering the result on the main thread, this registers the headset and phone-state
     * receivers once; they stay registered until logoutRoom. It does so for failure codes too, as
     * long as a listener was given.
     */
    private void notifyEnterRoom(final ICMLoginCallback listener,
                                 final int code, final ArrayList<CMUser> uids) {
        if (listener == null) {
            return;
        }
        mainHandler.post(() -> {
            listener.onEnterRoomComplete(code, uids);
            if (headsetReceiver == null) {
                headsetReceiver = new HeadsetReceiver(this);
                IntentFilter intent = new IntentFilter();
                intent.addAction(Intent.ACTION_HEADSET_PLUG);
                intent.addAction(android.bluetooth.BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
                this.context.registerReceiver(headsetReceiver, intent);
            }

            if (telephoneReceiver == null) {
                telephoneReceiver = new TelephoneReceiver(context, this);
                IntentFilter intent = new IntentFilter();
                intent.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
                this.context.registerReceiver(telephoneReceiver, intent);
            }
        });


    }

    /**
     * Each member is posted on its own to the main thread, which keeps the order in which the
     * bridge reported them.
     */
    private void notifyAddMember(final ICMLiveRoomCallback listener, final CMUser info) {
        if (listener == null) {
            return;
        }
        mainHandler.post(() -> listener.onAddMember(info));
    }

    // The logout result is not passed on to the callback.
    private static void notifyLogout(ICMLogoutCallback listener) {
    }

    /**
     * A connected wired or Bluetooth headset turns the speakerphone off, and disconnecting it
     * turns the speakerphone back on.
     */
    @Override
    public final void onHeadsetPlugChanged(boolean connected) {

        if (bridge != null) {
            bridge.setSpeakerphoneOn(!connected);
        }
    }

    /**
     * Ringing and off-hook force the output to mute. Idle restores outputMuted, so a mute the user
     * chose before the call stays in place afterwards.
     */
    @Override
    public final void onCallStateChanged(int state) {
        switch (state) {
            case TelephonyManager.CALL_STATE_IDLE:
                if (bridge != null) {
                    bridge.setOutPutMute(outputMuted);
                }
                break;
            case TelephonyManager.CALL_STATE_RINGING:
                if (bridge != null) {
                    bridge.setOutPutMute(true);

                }
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                if (bridge != null) {
                    bridge.setOutPutMute(true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Always clears the token, which blocks every gated setter. With reauth it authenticates again
     * using the stored credentials and the last init callback.
     */
    private void resetTokenAndAuth(boolean reauth, boolean init) {

        this.token = null;
        if (reauth) {
            requestAuth(appId, appSign, init, initCallback);

        }
    }

    /**
     * Logs under the same tag as the rest of this class.
     */
    public static void logInfo(String format) {
        Logging.d("CMLiveRoom.java", format);
    }
}
