/*
 * Process-wide entry point that starts the two room SDKs and stores their shared handles and
 * configs in static fields. Callers set appContext, and either linkVConfig or sdkConfig through
 * setConfig, before calling init or initZego. Each start method reports to a RoomSdkInitListener:
 * 0 with the engine or room, or a negative code with null. For LinkV, success is reported
 * asynchronously by LMLiveSDK$1, which also sets initialized.
 */
package com.component.livecore;

import android.app.Application;
import android.text.TextUtils;

import com.app.live.activity.LiveStringUtils;
import com.app.live.StringDecryptor;
import com.component.livecore.linkv.LinkVConstants;
import com.component.livecore.room.RoomSdkInitListener;
import com.component.livecore.zego.LMSDKConfigZego;
import com.component.livecore.zego.LMZegoSDKContext;
import com.component.livecore.zego.LMZegoVideoCaptureFactory;
import com.lanvitor.rtc.LVRTCEngine;
import com.zego.zegoavkit2.ZegoExternalVideoCapture;
import com.zego.zegoavkit2.videorender.VideoRenderType;
import com.zego.zegoavkit2.videorender.ZegoExternalVideoRender;
import com.zego.zegoliveroom.ZegoLiveRoom;

import monitor.StreamMonitor;

public abstract class LiveSdkManager {

    /** app上下文 **/
    public volatile static  Application       appContext;

    /** 配置 **/
    public static  LMSDKConfigZego            sdkConfig;
    /**
     * init reads this config; LMLiveSDK$1 later reads its country code.
     */
    public static  LinkVConstants linkVConfig;
    /** Settings of the TRTC stream rooms (tencent.stream.TencentStreamRoom). */
    public static tencent.stream.TRTCStreamConfig trtcConfig;

    /** rtc引擎接口 **/
    public static ZegoLiveRoom liveRoom;

    /** RTC引擎接口 **/
    public static LVRTCEngine rtcEngine;

    /** 是否初始化成功 **/
    public static  boolean                    initialized;

    public static StreamMonitor monitor;


    /**
     * Result codes passed to the listener: 0 with the engine, -1 when appContext is unset, -2 for
     * a missing config or tag, or the auth result code from LMLiveSDK$1.
     */
    public static void init(final RoomSdkInitListener callback) {

        // Both the flag and the engine must be present before the method short-circuits; if the
        // engine exists but auth has not yet succeeded, auth is requested again.
        if (initialized && rtcEngine != null) {
            callback.onLMStreamRoomSDKInit(0, rtcEngine);
            return;
        }

        final Application context = appContext;
        if (context == null) {
            callback.onLMStreamRoomSDKInit(-1, null);
            return;
        }

        // TextUtils.isEmpty(null) is true, so the two ternaries reduce to
        // LinkVConstants.DEFAULT_TAG and LinkVConstants.LOG_TAG, and a null in either constant is
        // reported as -2.
        final LinkVConstants config = linkVConfig;
        if (config == null
                || (TextUtils.isEmpty(null) ? LinkVConstants.DEFAULT_TAG : null) == null
                || (TextUtils.isEmpty(null) ? LinkVConstants.LOG_TAG : null) == null) {
            callback.onLMStreamRoomSDKInit(-2, null);
            return;
        }

        // The engine is initialized and its environment flags are set before the engine is stored
        // and auth is requested.
        LVRTCEngine.getInstance(context).initSDK();

        // 设置采用正式环境接入
        LVRTCEngine.setUseTestEnv(false);

        // 设置为true，表示针对国际版本服务
        LVRTCEngine.setUseInternationalEnv(true);

        // 获取RTC SDK的引用
        rtcEngine = LVRTCEngine.getInstance(context);

        // 初始化RTC SDK
        rtcEngine.auth(TextUtils.isEmpty(null) ? LinkVConstants.DEFAULT_TAG : null
                , TextUtils.isEmpty(null) ? LinkVConstants.LOG_TAG : null
                , null
                , new LMLiveSDK$1(config, callback));
    }

    /**
     * 初始化Zego直播
     * @param callback 初始化回调
     */
    static public void initZego(final RoomSdkInitListener callback) {
        // Result codes passed to the listener: -1 when appContext is unset, -2 for a null or
        // invalid sdkConfig, -4 when initSDK refuses the request, and 0 with the room otherwise.
        final Application context = appContext;
        if (context == null) {
            callback.onLMStreamRoomSDKInit(-1, null);
            return;
        }
        final LMSDKConfigZego config = sdkConfig;
        if (config == null || config.invalid()) {
            callback.onLMStreamRoomSDKInit(-2, null);
            return;
        }

        // The SDK context, environment, configuration and monitor cycles are all set before
        // initSDK; the order of the steps here is kept as the steps run.
        ZegoLiveRoom.setSDKContext(new LMZegoSDKContext(context));

        // 设置环境
        ZegoLiveRoom.setTestEnv(config.mIsDebugMode);
        ZegoLiveRoom.setVerbose(config.mIsDebugMode);

        ZegoLiveRoom.setConfig(StringDecryptor.decrypt("", ""));
        ZegoLiveRoom.setConfig(StringDecryptor.decrypt("", ""));

        // 设置Monitor cycle
        ZegoLiveRoom.setPublishQualityMonitorCycle(config.mMonitorCycle);
        ZegoLiveRoom.setPlayQualityMonitorCycle(config.mMonitorCycle);

        ZegoLiveRoom.setConfig(StringDecryptor.decrypt("", ""));

        // 设置AudioDeviceMode
        ZegoLiveRoom.setAudioDeviceMode(7);

        // If a hardware codec is requested and refused, the config flag is cleared, so later
        // readers of sdkConfig see what was actually granted.
        if (!ZegoLiveRoom.requireHardwareDecoder(config.isRequireHardwareDecoder())) {
            config.mIsRequireHardwareDecoder = false;
        }
        // This is read before the flag may be cleared, so rate control below follows the hardware
        // encoding that was requested, not what was granted: if it was requested, rate control is
        // off; otherwise it is on.
        boolean isHWEncode = config.isRequireHardwareEncoder();
        if (!ZegoLiveRoom.requireHardwareEncoder(isHWEncode)) {
            config.mIsRequireHardwareEncoder = false;
        }

        ZegoExternalVideoRender.setVideoRenderType(VideoRenderType.VIDEO_RENDER_TYPE_RGB);

        // 设置视频采集
        ZegoExternalVideoCapture.setVideoCaptureFactory(null, 0);
        ZegoExternalVideoCapture.setVideoCaptureFactory(LMZegoVideoCaptureFactory.sharedInstance(), 0);

        // The room is created under the class lock at most once, and every later initZego call
        // reuses it.
        if (liveRoom == null) {
            synchronized (LiveSdkManager.class) {
                if (liveRoom == null) {
                    liveRoom = new ZegoLiveRoom();
                }
            }
        }
        // LMLiveSDK$2 receives only non-zero completion codes, so the success reported at the end
        // of this method is not repeated there.
        boolean initSDK = liveRoom.initSDK(config.getAppId(), config.getAppSign(), new LMLiveSDK$2(callback));
        if (!initSDK) {
            callback.onLMStreamRoomSDKInit(-4, null);
            return;
        }

        String expressSdkVersion = ZegoLiveRoom.version();
        String bizSdkVersion = ZegoLiveRoom.version2();
        StringBuilder builder = new StringBuilder();
        com.vk.sdk.api.model.b.v("", "", builder, expressSdkVersion);
        com.vk.sdk.api.model.b.v("", "", builder, bizSdkVersion);
        LiveStringUtils.appendAndLogLive("", "", builder);
        if (isHWEncode) {
            liveRoom.enableRateControl(false);
        } else {
            liveRoom.enableRateControl(true);
        }
        // Success is reported as soon as initSDK accepts the request, not when its completion
        // arrives.
        callback.onLMStreamRoomSDKInit(0, liveRoom);
    }

    /**
     * Accepts one valid config per process: an invalid config, or a second call after a config is
     * already stored, throws a RuntimeException, and a null argument fails with a
     * NullPointerException on invalid().
     */
    static public void setConfig(LMSDKConfigZego config) {
        if (config.invalid()) {
            throw new RuntimeException(StringDecryptor.decrypt("", ""));
        }
        if (sdkConfig != null) {
            throw new RuntimeException(StringDecryptor.decrypt("", ""));
        }
        sdkConfig = config;
    }
}
