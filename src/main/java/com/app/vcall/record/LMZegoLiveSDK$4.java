/*
 * Receives decoded remote video frames from the render callback and forwards each one, tagged with
 * its user, to the SDK's remote-video encoder path. It then signals video begin with the frame's
 * real size. Frames are matched to users through the shared stream-ID-to-user map filled by the
 * room callback, and each frame needs a remote data entry for that user.
 */
package com.app.vcall.record;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.obleno.recordlib.service.model.base.FrameData;
import com.zego.zegoavkit2.entities.VideoFrame;
import com.zego.zegoavkit2.enums.VideoPixelFormat;
import com.zego.zegoavkit2.videorender.IZegoVideoRenderCallback;

import app.live.zego.StringFogDecryptor;

import app.media.frame.VideoFrame2;

import app.view.geometry.SettingsState;

class LMZegoLiveSDK$4 implements IZegoVideoRenderCallback {
    final LMZegoLiveSDK sdk;

    public LMZegoLiveSDK$4(LMZegoLiveSDK zegoLiveSDK) {
        this.sdk = zegoLiveSDK;
    }

    public void onVideoRenderCallback(VideoFrame videoFrame, VideoPixelFormat pixelFormat, String streamID) {
        // Frames are dropped while the SDK is not working and when the frame is null.
        if (this.sdk.isWorking()) {
            if (videoFrame == null) {
                return;
            }
            // Only streams present in the stream-ID-to-user map are forwarded; unknown streams are
            // logged and dropped.
            if (LMZegoLiveSDK.getRemoteStreamidList(this.sdk).containsKey(streamID)) {
                String userId = (String) LMZegoLiveSDK.getRemoteStreamidList(this.sdk).get(streamID);
                // An empty user ID drops the frame without a log entry.
                if (!TextUtils.isEmpty(userId)) {
                    // A user with no remote data entry is logged and the frame is dropped.
                    if (((SettingsState) LMZegoLiveSDK.getRemoteDataList(this.sdk).get(userId)) == null) {
                        this.sdk.liveLog(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        return;
                    }
                    FrameData defaultFrame = FrameData.DEFAULT_FRAME;
                    // The timestamp is taken when the frame is received, not from the frame
                    // itself.
                    long j = System.nanoTime();
                    VideoFrame2 info = new VideoFrame2();
                    // Only the first plane, byteBuffers[0], is read. Width, height, the entry's
                    // sortOrder and the user ID are placed into setBitrate, frameRate, keyInterval
                    // and codec as written, with rotation fixed at 180 and layers at 4.
                    info.readFrom(videoFrame.byteBuffers[0]);
                    info.setBitrate(videoFrame.width);
                    info.frameRate = videoFrame.height;
                    info.enabled = false;
                    info.rotation = 180;
                    info.timestamp = j;
                    info.keyInterval = ((SettingsState) LMZegoLiveSDK.getRemoteDataList(this.sdk).get(userId)).sortOrder;
                    info.codec = userId;
                    info.layers = 4;
                    this.sdk.sendToCameraEncoder2RemoteVideo(info);
                    // Runs for every forwarded frame and carries the real width and height.
                    this.sdk.remoteVideoBegin(userId, streamID, videoFrame.width, videoFrame.height);
                    return;
                }
                return;
            }
            this.sdk.liveLog(StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
    }

    public void setRotation(String streamID, int rotation) {
    }

    public void setFlipMode(String streamID, int flipMode) {
    }
}
