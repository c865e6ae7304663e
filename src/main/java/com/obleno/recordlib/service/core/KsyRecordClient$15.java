/*
 * LiveSDKDelegate that relays live-session events from the SDK to the client's VCall callback.
 * When no callback is set, begin, end and disconnect events are wrapped in small Runnables and
 * added to pendingRunnables under callbackLock. Quality, playing-tick and volume reports are
 * dropped in that case instead. Video begin events are routed on the main thread, and the host's
 * video ending tears down the whole call. Mix-stream, link-room and stream URL events are ignored.
 */
package com.obleno.recordlib.service.core;

import com.app.KeyedValueHelpers;
import com.app.common.run.MainThreadHandler;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.vcall.VCall$IVCallCallback;
import com.app.vcall.VCall$StopReason;
import com.obleno.recordlib.livesdk.LiveSDKDelegate;

class KsyRecordClient$15 implements LiveSDKDelegate {
    final KsyRecordClient this$0;

    @Override
    public void onMixStreamSuccess() {
    }

    @Override
    public void onLinkRoomSuccess() {
    }

    @Override
    public void onRemoteStreamUrl(String str, String str2) {
    }

    public KsyRecordClient$15(KsyRecordClient this$02) {
        this.this$0 = this$02;
    }

    @Override
    public boolean onRemoteVideoBegin(String userId, int width, int height) {
        // Set on every begin event, including replays from the pending list, before any routing
        // happens.
        this.this$0.restartPending = true;
        StringDecoder.decode(KeyedValueHelpers.concat("", "",
                KeyedValueHelpers.concat("", "",
                        KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), "", ""),
                        "", ""),
                "", ""),
                StringDecryptor.decrypt("", ""));
        // Routing is deferred to the main thread, so true is returned before the callback has seen
        // the event.
        MainThreadHandler.runOnMainThread(new KsyRecordClient$15$1(this, userId, width, height));
        return true;
    }

    @Override
    public void onRemoteVideoEnd(String userId) {
        // With a callback set, only the end of the host's video (cameraId) does anything; other
        // users' end events are dropped.
        if (this.this$0.vCallCallback != null) {
            // A null userId just fails the match here.
            if (this.this$0.cameraId.equals(userId)) {
                KsyRecordClient ksyRecordClient = this.this$0;
                VCall$StopReason stopReason = VCall$StopReason.HOST_QUIT;
                // Teardown runs in order: clear portraitFlag, stopAll, report HOST_QUIT, then
                // destroy. The callback field is read again after stopAll rather than relying on
                // the earlier check.
                ksyRecordClient.portraitFlag = false;
                ksyRecordClient.stopAll();
                if (ksyRecordClient.vCallCallback != null) {
                    ksyRecordClient.vCallCallback.onVCallStop(stopReason);
                }
                ksyRecordClient.destroy();
                return;
            }
            return;
        }
        synchronized (this.this$0.callbackLock) {
            this.this$0.pendingRunnables.add(new KsyRecordClient$15$2(this, userId));
        }
    }

    @Override
    public void onRoomDisconnect(int errorCode, String reason) {
        VCall$IVCallCallback iVCallCallback = this.this$0.vCallCallback;
        if (iVCallCallback != null) {
            iVCallCallback.onRoomDisconnect(errorCode, reason);
        } else {
            synchronized (this.this$0.callbackLock) {
                this.this$0.pendingRunnables.add(new KsyRecordClient$15$3(this, errorCode, reason));
            }
        }
    }

    @Override
    public void onRemoteQualityReport(int delay, String videoEncFailCode, String audioEncFailCode, long sentAudioFrames, long sentVideoFrames, long route) {
        // With no callback, reports are dropped rather than queued, unlike begin, end and
        // disconnect events.
        VCall$IVCallCallback iVCallCallback = this.this$0.vCallCallback;
        if (iVCallCallback != null) {
            iVCallCallback.onVcallReport(delay, videoEncFailCode, audioEncFailCode, sentAudioFrames, sentVideoFrames, route);
        }
    }

    @Override
    public void onPlayerPlayingTick(String playerId, String url, Double playing) {
        VCall$IVCallCallback iVCallCallback = this.this$0.vCallCallback;
        if (iVCallCallback != null) {
            iVCallCallback.onPlayerPlayingTick(playerId, url, playing);
        }
    }

    @Override
    public void onRemoteAudioVolume(String userId, int volume, int totalVolume) {
        VCall$IVCallCallback iVCallCallback = this.this$0.vCallCallback;
        if (iVCallCallback != null) {
            iVCallCallback.onRemoteAudioVolume(userId, volume, totalVolume);
        }
    }
};
