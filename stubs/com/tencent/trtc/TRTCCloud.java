// Stand-in for the TRTC engine: no media; it keeps its listeners and reports entering and leaving a room to them.
package com.tencent.trtc;

import java.util.ArrayList;
import java.util.List;

import android.app.Application;
import android.content.Context;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.trtc.TRTCCloudDef.TRTCAudioFrameCallbackFormat;
import com.tencent.trtc.TRTCCloudDef.TRTCParams;
import com.tencent.trtc.TRTCCloudDef.TRTCPublishTarget;
import com.tencent.trtc.TRTCCloudDef.TRTCStreamEncoderParam;
import com.tencent.trtc.TRTCCloudDef.TRTCStreamMixingConfig;
import com.tencent.trtc.TRTCCloudDef.TRTCVideoFrame;

public class TRTCCloud {
    private static TRTCCloud instance;
    private final List<TRTCCloudListener> listeners = new ArrayList<>();
    private final TXAudioEffectManager audioEffectManager = new TXAudioEffectManager();
    private final TXDeviceManager deviceManager = new TXDeviceManager();

    public static TRTCCloud sharedInstance(Context context) {
        if (instance == null) instance = new TRTCCloud();
        return instance;
    }
    public TXAudioEffectManager getAudioEffectManager() { return audioEffectManager; }
    public void setListener(TRTCCloudListener listener) {
        listeners.clear();
        if (listener != null) listeners.add(listener);
    }
    public void setDefaultStreamRecvMode(boolean p0, boolean p1) {}
    /** A timestamp (ms) for a custom captured frame, on the engine's clock (here the uptime clock). */
    public static long generateCustomPTS() { return android.os.SystemClock.elapsedRealtime(); }
    public void stopLocalAudio() {}
    public TXDeviceManager getDeviceManager() { return deviceManager; }
    public void callExperimentalAPI(String p0) {}
    public void DisconnectOtherRoom() {}
    public void ConnectOtherRoom(String p0) {}
    public void stopPublishMediaStream(String p0) {}
    public void exitRoom() {
        for (TRTCCloudListener l : new ArrayList<>(listeners)) l.onExitRoom(0);
    }
    public static void destroySharedInstance() {
        instance = null;
    }
    /**
     * Always gives 0 here, while the SDK gives the current capture volume.
     */
    public int getAudioCaptureVolume() { return 0; }
    public void setAudioCaptureVolume(int p0) {}
    public void setRemoteAudioVolume(String p0, int p1) {}
    public void muteRemoteAudio(String p0, boolean p1) {}
    public static TRTCCloud sharedInstance(Application context) {
        return sharedInstance((Context) context);
    }
    public void addListener(TRTCCloudListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }
    public void enableAudioVolumeEvaluation(boolean p0, Object p1) {}
    /**
     * Does nothing, while the SDK removes the listener, so a listener added with addListener keeps
     * getting onEnterRoom and onExitRoom.
     */
    public void removeListener(Object p0) {}
    public void setAudioFrameListener(Object p0) {}
    public void muteLocalAudio(boolean p0) {}
    public void startLocalAudio(int p0) {}
    public void setRemoteVideoRenderListener(String p0, int p1, int p2, Object p3) {}
    public void switchRole(int p0) {}
    public void enableCustomVideoCapture(int p0, boolean p1) {}
    /**
     * Ignores the params and scene and calls onEnterRoom(0) at once, while the SDK reports a
     * positive entry time in ms on success or a negative error code.
     */
    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        for (TRTCCloudListener l : new ArrayList<>(listeners)) l.onEnterRoom(0);
    }
    public void startPublishMediaStream(TRTCCloudDef.TRTCPublishTarget p0, TRTCCloudDef.TRTCStreamEncoderParam p1, TRTCCloudDef.TRTCStreamMixingConfig p2) {}
    public void updatePublishMediaStream(String p0, TRTCCloudDef.TRTCPublishTarget p1, TRTCCloudDef.TRTCStreamEncoderParam p2, TRTCCloudDef.TRTCStreamMixingConfig p3) {}
    public void stopRemoteView(String p0, int p1) {}
    public void sendCustomVideoData(int p0, TRTCCloudDef.TRTCVideoFrame p1) {}
    public void startRemoteView(String p0, int p1, Object p2) {}
    public void setMixedPlayAudioFrameCallbackFormat(TRTCCloudDef.TRTCAudioFrameCallbackFormat p0) {}
    public void setAudioRoute(int p0) {}
}
