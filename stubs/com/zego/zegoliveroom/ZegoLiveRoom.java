// Stand-in for the Zego live-room engine: no media; it accepts each call and reports success through the callbacks set on it.
package com.zego.zegoliveroom;

import android.app.Application;

import java.util.HashMap;
import com.zego.zegoliveroom.callback.IZegoAudioRecordCallback2;
import com.zego.zegoliveroom.callback.IZegoExternalRenderCallback;
import com.zego.zegoliveroom.callback.IZegoInitSDKCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.constants.ZegoAvConfig;
import com.zego.zegoliveroom.entity.ZegoAudioRecordConfig;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

/**
 * Accepts each call without media or network: most methods do nothing or return true, while login,
 * the three-argument initSDK, publish and play report code 0 through their callbacks before
 * returning.
 */
public class ZegoLiveRoom {
    private IZegoLivePublisherCallback publisherCallback;
    private IZegoLivePlayerCallback playerCallback;

    public static void uploadLog() {}
    public static void setTestEnv(boolean p0) {}
    public void unInitSDK() {}
    public static void setUser(String p0, String p1) {}
    public static void setConfig(String p0) {}
    public static void setAudioDeviceMode(int p0) {}
    public static void setSDKContext(Object p0) {}
    public boolean initSDK(long appId, byte[] signKey) { return true; }
    public void enableRateControl(boolean p0) {}
    public static boolean requireHardwareEncoder(boolean p0) { return true; }
    public static boolean requireHardwareDecoder(boolean p0) { return true; }
    public boolean stopPublishing() { return true; }
    public boolean enableMic(boolean p0) { return true; }
    public boolean setPlayVolume(int p0, String p1) { return true; }
    public boolean stopPlayingStream(String p0) { return true; }
    public void enableSpeaker(boolean p0) {}
    public boolean setAVConfig(ZegoAvConfig p0) { return p0 != null; }
    public void setMinVideoBitrateForTrafficControl(int p0, int p1) {}
    public void enableSelectedAudioRecord(ZegoAudioRecordConfig p0) {}
    public void setZegoAudioRecordCallback(IZegoAudioRecordCallback2 p0) {}
    public void logoutRoom() {}
    public void setAudioBitrate(int p0) {}
    public boolean startPublishing(String streamId, String title, int flag) {
        // The success is reported only if setZegoLivePublisherCallback ran first; the info map is
        // always empty.
        if (publisherCallback != null) publisherCallback.onPublishStateUpdate(0, streamId, new HashMap<String, Object>());
        return true;
    }
    public float getCaptureSoundLevel() { return 0f; }
    public boolean startPlayingStream(String streamId, Object view) {
        // The success is reported only if setZegoLivePlayerCallback ran first.
        if (playerCallback != null) playerCallback.onPlayStateUpdate(0, streamId);
        return true;
    }
    public void enableAudioRecord(boolean p0) {}
    public boolean loginRoom(String roomId, String roomName, int role, IZegoLoginCompletionCallback callback) {
        if (callback != null) callback.onLoginCompletion(0, new ZegoStreamInfo[0]);
        return true;
    }
    public boolean setZegoLivePublisherCallback(IZegoLivePublisherCallback callback) {
        publisherCallback = callback;
        return true;
    }
    /**
     * The callback is not kept, so no disconnect, stream update or kick-out ever reaches the app.
     */
    public boolean setZegoRoomCallback(IZegoRoomCallback callback) { return true; }
    public boolean setZegoLivePlayerCallback(IZegoLivePlayerCallback callback) {
        playerCallback = callback;
        return true;
    }
    public static void setBusinessType(int p0) {}
    public static void enableExternalRender(boolean p0) {}
    public boolean setZegoExternalRenderCallback(IZegoExternalRenderCallback callback) { return true; }
    public void logoutChatRoom() {}
    public static String version() { return ""; }
    public static String version2() { return ""; }
    public static void setVerbose(boolean p0) {}
    public static void setPublishQualityMonitorCycle(int p0) {}
    public static void setPlayQualityMonitorCycle(int p0) {}
    public boolean initSDK(long appId, byte[] signKey, Object callback) {
        if (callback instanceof IZegoInitSDKCompletionCallback) ((IZegoInitSDKCompletionCallback) callback).onInitSDK(0);
        return true;
    }
    public float getSoundLevelOfStream(String p0) { return 0f; }
    public boolean logoutRoom(String p0) { return true; }
    public boolean setBuiltInSpeakerOn(boolean p0) { return true; }
    public static interface SDKContext {
        String getSoFullPath();
        String getLogPath();
        Application getAppContext();
    }
}
