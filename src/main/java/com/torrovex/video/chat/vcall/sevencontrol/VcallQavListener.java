/*
 * Bridges live SDK delegate events to a SevenVcallQavControl$VcallQavCallBack. Mix-stream success,
 * remote audio volume, remote video start and end, room disconnects and remote stream URLs are
 * forwarded only when callback is set. Quality reports go to StatReporter in every case. Link-room
 * success and playing ticks are ignored. callback is assigned from outside after construction, so
 * events arriving before then are dropped.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.util.StatReporter;

public final class VcallQavListener implements com.obleno.recordlib.livesdk.LiveSDKDelegate {
    public SevenVcallQavControl$VcallQavCallBack callback;

    public VcallQavListener() {
    }

    public final void onLinkRoomSuccess() {
    }

    public final void onMixStreamSuccess() {
        if (this.callback != null) {
            this.callback.vcallMisStreamSuccess();
        }
    }

    public final void onPlayerPlayingTick(String streamId, String tag, Double duration) {
    }

    public final void onRemoteAudioVolume(String streamId, int volume, int peakVolume) {
        if (this.callback != null) {
            this.callback.onRemoteAudioVolume(streamId, volume, peakVolume);
        }
    }

    public final void onRemoteQualityReport(int streamIndex, String streamId, String streamUrl, long videoRtt, long audioRtt, long videoFps) {
        // The long RTT and fps values are narrowed to int, so values beyond int range would wrap.
        StatReporter.sendDurationEvent((int)videoRtt, (int)audioRtt, (int)videoFps,
                5, streamIndex, streamId, streamUrl);
    }

    /**
     * uid is passed unchanged to vcallStart, and onRemoteVideoEnd passes its uid the same way to
     * vcallStop.
     */
    public final boolean onRemoteVideoBegin(String uid, int width, int height) {
        StringDecoder.decode(
                KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));

        if (this.callback != null) {
            this.callback.vcallStart(uid);
        }

        // Returns true whether or not a callback is set.
        return true;
    }

    public final void onRemoteVideoEnd(String uid) {
        StringDecoder.decode(
                KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));

        if (this.callback != null) {
            this.callback.vcallStop(uid);
        }
    }

    public final void onRoomDisconnect(int code, String message) {
        if (this.callback != null) {
            this.callback.vcallDisConRoom(code, message);
        }
    }

    public final void onRemoteStreamUrl(String streamId, String streamUrl) {
        if (this.callback != null) {
            this.callback.vcallRemoteStreamUrl(streamId, streamUrl);
        }
    }
}
