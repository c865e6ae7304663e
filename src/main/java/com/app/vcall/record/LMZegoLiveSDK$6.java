/*
 * Handles playback events for remote streams. Successful starts are logged. A failure is logged,
 * disconnects the room for a viewer whose host stream failed, and is always reported. Quality
 * ticks for known streams go to the delegates and to the report handler.
 */
package com.app.vcall.record;

import android.text.TextUtils;

import androidx.core.content.e_2;

import com.app.live.StringDecryptor;
import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback;
import com.zego.zegoliveroom.entity.ZegoPlayStreamQuality;

import app.live.zego.StringFogDecryptor;

import mb.StatsReporter;

class LMZegoLiveSDK$6 implements IZegoLivePlayerCallback {
    final LMZegoLiveSDK sdk;

    public LMZegoLiveSDK$6(LMZegoLiveSDK zegoLiveSDK) {
        this.sdk = zegoLiveSDK;
    }

    public void onPlayStateUpdate(int errorCode, String streamID) {
        // Code 0 means playback started and is only logged.
        if (errorCode == 0) {
            LMZegoLiveSDK zegoLiveSDK = this.sdk;
            String decrypt = StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            zegoLiveSDK.liveLog(decrypt + streamID + StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            return;
        }
        LMZegoLiveSDK zegoLiveSDK2 = this.sdk;
        String decrypt2 = StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + streamID;
        String decrypt = StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        zegoLiveSDK2.liveLog(decrypt2 + decrypt + errorCode);
        // The comparison ignores case. Only a viewer losing the host's stream disconnects the
        // room, with code -10012; other failed streams are only logged and reported.
        if (streamID.equalsIgnoreCase(LMZegoLiveSDK.getHostStreamID(this.sdk)) && LMZegoLiveSDK.getIsViewer(this.sdk)) {
            this.sdk.roomDisconnect(-10012, LMZegoLiveSDK.getRoomId(this.sdk));
        }
        // Every play failure is reported with code 21, flags false,false, and the error code.
        StatsReporter.reportSessionDetails(false, false, LMZegoLiveSDK.getRoomId(this.sdk), 21, LMZegoLiveSDK.getSdkType(this.sdk), false, e_2.g(errorCode, ""));
    }

    public void onInviteJoinLiveRequest(int seq, String fromUserID, String fromUserName, String roomID) {
    }

    public void onRecvEndJoinLiveCommand(String userID, String userName, String roomID) {
    }

    public void onVideoSizeChangedTo(String streamID, int width, int height) {
        // Logs the stream ID and its new width and height.
        this.sdk.liveLog(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + streamID + StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + width + StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + height);
    }

    public void onPlayQualityUpdate(String streamID, ZegoPlayStreamQuality zegoPlayStreamQuality) {
        // A tick is ignored while the SDK is not working, when the quality is null, and for
        // streams not in the stream-ID-to-user map.
        if (this.sdk.isWorking() && zegoPlayStreamQuality != null) {
            String userId = (String) LMZegoLiveSDK.getRemoteStreamidList(this.sdk).get(streamID);
            if (!TextUtils.isEmpty(userId)) {
                this.sdk.notifyDelegates(delegate -> {
                    if (delegate != null) {
                        // Delegates get the decode frame rate as the playing tick.
                        delegate.onPlayerPlayingTick(userId, streamID, zegoPlayStreamQuality.vdecFps);
                    }
                });
                if (LMZegoLiveSDK.getReportHandler(this.sdk) != null) {
                    // The report handler gets akbps, vkbps, a fixed 255 and the packet loss rate.
                    LMZegoLiveSDK.getReportHandler(this.sdk).updateStats(userId, zegoPlayStreamQuality.akbps, zegoPlayStreamQuality.vkbps, 255, zegoPlayStreamQuality.pktLostRate);
                }
            }
        }
    }
}
