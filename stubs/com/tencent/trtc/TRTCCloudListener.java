// Stand-in for the TRTC engine's listener: the events the stand-in engine reports; every one does nothing unless overridden.
package com.tencent.trtc;

import java.util.ArrayList;

import android.os.Bundle;
import com.tencent.trtc.TRTCCloudDef.TRTCAudioFrame;
import com.tencent.trtc.TRTCCloudDef.TRTCVideoFrame;

public class TRTCCloudListener {
    public void onStartPublishMediaStream(String p0, int p1, String p2, Bundle p3) {}
    public void onStopPublishMediaStream(String p0, int p1, String p2, Bundle p3) {}
    /**
     * In this build only this and onExitRoom are called, by the stub engine's enterRoom and
     * exitRoom, each time with 0; no other event here ever fires.
     */
    public void onEnterRoom(long p0) {}
    public void onStatistics(TRTCStatistics statistics) {}
    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {}
    public void onExitRoom(int p0) {}
    public void onError(int p0, String p1, Bundle p2) {}
    public void onUpdatePublishMediaStream(String taskId, int code, String message, Bundle extraInfo) {}
    public void onConnectionLost() {}
    public void onConnectionRecovery() {}
    public void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {}
    public void onRecvSEIMsg(String userId, byte[] message) {}
    public void onRemoteUserEnterRoom(String userId) {}
    public void onRemoteUserLeaveRoom(String userId, int reason) {}
    public void onSendFirstLocalVideoFrame(int streamType) {}
    public void onUserVideoAvailable(String userId, boolean available) {}
    public void onUserVideoSizeChanged(String userId, int streamType, int newWidth, int newHeight) {}
    public void onUserAudioAvailable(String userId, boolean available) {}
    public void onTryToReconnect() {}
    public void onRemoteVideoStatusUpdated(String userId, int streamType, int status, int reason, Bundle extraInfo) {}
    public interface TRTCAudioFrameListener {
        default void onCapturedAudioFrame(TRTCCloudDef.TRTCAudioFrame frame) { }
        default void onLocalProcessedAudioFrame(TRTCCloudDef.TRTCAudioFrame frame) { }
        default void onRemoteUserAudioFrame(TRTCCloudDef.TRTCAudioFrame frame, String userId) { }
        default void onPlayAudioFrame(TRTCCloudDef.TRTCAudioFrame frame, String userId) { }
        default void onMixedPlayAudioFrame(TRTCCloudDef.TRTCAudioFrame frame) { }
        default void onMixedAllAudioFrame(TRTCCloudDef.TRTCAudioFrame frame) { }
        default void onVoiceEarMonitorAudioFrame(TRTCCloudDef.TRTCAudioFrame frame) { }
    }
    public interface TRTCVideoRenderListener {
        void onRenderVideoFrame(String userId, int streamType, TRTCCloudDef.TRTCVideoFrame frame);
    }
}
