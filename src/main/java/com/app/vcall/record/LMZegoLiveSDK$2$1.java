/*
 * Listens to publishing events for the local stream and reaches the shared SDK state through the
 * LMZegoLiveSDK$2 that created it after login. A successful publish state triggers a mix request
 * for the host and reapplies the traffic-control floor and the mic state. A failed state
 * disconnects the room and reports the session, with different flags for host and non-host.
 * Quality updates overwrite the report handler's latest publish figures and are logged.
 * Capture-size, join-request and mix-config events are only logged.
 */
package com.app.vcall.record;

import com.app.live.StringDecryptor;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;
import com.obleno.recordlib.livesdk.LiveSDKReportHandler;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.entity.ZegoPublishStreamQuality;

import com.zego.zegoliveroom.entity.AuxData;
import java.util.HashMap;

import app.live.zego.StringFogDecryptor;

import mb.StatsReporter;

class LMZegoLiveSDK$2$1 implements IZegoLivePublisherCallback {
    final LMZegoLiveSDK$2 loginCallback;

    public LMZegoLiveSDK$2$1(LMZegoLiveSDK$2 loginCallback) {
        this.loginCallback = loginCallback;
    }

    public void onCaptureAudioFirstFrame() {
    }

    public void onCaptureVideoFirstFrame() {
    }

    /**
     * Logs the new capture width and height.
     */
    public void onCaptureVideoSizeChangedTo(int width, int height) {
        this.loginCallback.sdk.liveLog(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + width + StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + height);
    }

    public void onJoinLiveRequest(int i, String fromUserID, String fromUserName, String roomID) {
        this.loginCallback.sdk.liveLog(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }

    /**
     * stateCode 0 means publishing succeeded and any other value is handled as a failure; the log
     * line ends with the viewer flag.
     */
    public void onPublishStateUpdate(int stateCode, String streamID, HashMap<String, Object> hashMap) {
        StringBuilder builder = new StringBuilder();
        builder.append(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        builder.append(streamID);
        builder.append(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        builder.append(stateCode);
        FaceCameraHelper.appendText("", "", StringDecryptor.decrypt("", ""), builder);
        this.loginCallback.sdk.liveLog(builder.append(LMZegoLiveSDK.getIsViewer(this.loginCallback.sdk)).toString());
        if (stateCode == 0) {
            // Only the host asks for a stream mix once its own stream is live.
            if (LMZegoLiveSDK.getIsHost(this.loginCallback.sdk)) {
                this.loginCallback.sdk.mixStreamRequest();
            }
            if (this.loginCallback.sdk.zegoLiveRoom != null) {
                // The stored minimum bitrate is multiplied by 1000 before the call, so 300 becomes
                // 300000; the mode argument passed is 1.
                this.loginCallback.sdk.zegoLiveRoom.setMinVideoBitrateForTrafficControl(LMZegoLiveSDK.getMinVideoBitrate(this.loginCallback.sdk) * 1000, 1);
                // The mic is enabled exactly when the mute-output flag is false, so a mute set
                // before publishing still holds afterwards.
                this.loginCallback.sdk.zegoLiveRoom.enableMic(!LMZegoLiveSDK.getMuteOutput(this.loginCallback.sdk).get());
            }
            StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            LMZegoLiveSDK.getMuteOutput2(this.loginCallback.sdk).get();
            return;
        }
        // Any non-zero state tears the room down first, using the SDK's stored room ID.
        this.loginCallback.sdk.roomDisconnect(stateCode, LMZegoLiveSDK.getRoomId(this.loginCallback.sdk));
        // Hosts report timings with the state code and a flagged session, then return. Non-hosts
        // fall through to reportSession. Both calls use code 20 and differ in the boolean pair:
        // false,false for hosts and true,false otherwise.
        if (LMZegoLiveSDK.getIsHost(this.loginCallback.sdk)) {
            StatsReporter.reportTimings(LMZegoLiveSDK.getSdkType(this.loginCallback.sdk), stateCode, LMZegoLiveSDK.getVid(this.loginCallback.sdk), LMZegoLiveSDK.getRoomId(this.loginCallback.sdk), StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + stateCode);
            StatsReporter.reportFlaggedSession(LMZegoLiveSDK.getRoomId(this.loginCallback.sdk), 20, LMZegoLiveSDK.getSdkType(this.loginCallback.sdk), false, false);
            return;
        }
        StatsReporter.reportSession(LMZegoLiveSDK.getRoomId(this.loginCallback.sdk), 20, LMZegoLiveSDK.getSdkType(this.loginCallback.sdk), true, false);
    }

    public void onPublishQualityUpdate(String streamID, ZegoPublishStreamQuality zegoPublishStreamQuality) {
        int quality = zegoPublishStreamQuality.pktLostRate;
        double kbps = zegoPublishStreamQuality.vnetFps;
        double fps = zegoPublishStreamQuality.vkbps;
        double actualKBPS = zegoPublishStreamQuality.akbps;
        int bitrate = zegoPublishStreamQuality.rtt;
        // The handler keeps only the latest sample, because each update overwrites the fields
        // instead of adding to them. The frame width and height go into sampleCount and
        // errorCount. Nothing is stored when no handler is set, but the log line below is still
        // written.
        if (LMZegoLiveSDK.getReportHandler(this.loginCallback.sdk) != null) {
            LiveSDKReportHandler reportHandler = LMZegoLiveSDK.getReportHandler(this.loginCallback.sdk);
            reportHandler.fairCount = quality;
            reportHandler.sumScore = kbps;
            reportHandler.sumQuality = fps;
            reportHandler.sumRatio = actualKBPS;
            reportHandler.sampleCount = zegoPublishStreamQuality.width;
            reportHandler.errorCount = zegoPublishStreamQuality.height;
        }
        // The log lists, in order, pktLostRate, vkbps, akbps, rtt, vnetFps and the overall
        // quality, followed by the hardware-encode flag.
        StringBuilder builder = new StringBuilder();
        builder.append(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        builder.append(quality);
        FaceCameraHelper.appendText("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(fps);
        FaceCameraHelper.appendText("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(actualKBPS);
        FaceCameraHelper.appendText("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(bitrate);
        FaceCameraHelper.appendText("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(kbps);
        FaceCameraHelper.appendText("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(zegoPublishStreamQuality.quality);
        FaceCameraHelper.appendText("", "", StringDecryptor.decrypt("", ""), builder);
        this.loginCallback.sdk.liveLog(builder.append(zegoPublishStreamQuality.isHardwareVenc).toString());
    }

    /** No auxiliary audio is mixed into the published stream. */
    public AuxData onAuxCallback(int bufSize) {
        return null;
    }

    public void onMixStreamConfigUpdate(int statusCode, String mixStreamID, HashMap<String, Object> hashMap) {
        // Mix config updates on this callback are only logged as the mix stream ID and the status
        // code.
        this.loginCallback.sdk.liveLog(mixStreamID + " " + statusCode);
    }
}
