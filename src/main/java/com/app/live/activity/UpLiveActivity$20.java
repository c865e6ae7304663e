/*
 * Receives heartbeat stats from UpLiveHeartBeatStat and moves each report onto the UI thread. The
 * short report is handled by the runnable that sends live stats and counts missing video. The long
 * report is handled by the runnable that sets isReconnecting.
 */
package com.app.live.activity;

import com.app.live.activity.fragment.UpLiveHeartBeatStat$ILiveStatCallBack;

class UpLiveActivity$20 implements UpLiveHeartBeatStat$ILiveStatCallBack {
    final /* synthetic */ UpLiveActivity this$0;

    public UpLiveActivity$20(UpLiveActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onStat10SecInfo(long pushRttGoogle, long pushRttKsy, long pushRttWs, long mAudioSendSpeedDurationValue, long mVideoSendSpeedDurationValue, long mVideoDroppedFrames, long mVideoSendSizeDurationValue, long fps, long videoWidth, long videoHeight) {
        // Argument mapping: the audio send speed fills the bitrate slot, dropped frames fill vdp,
        // the video send size fills the loss-rate slot, and the video send speed fills vsp.
        this.this$0.runOnUiThread(new UpLiveActivity$20$1(this, pushRttGoogle, pushRttKsy, pushRttWs, mAudioSendSpeedDurationValue, fps, mVideoDroppedFrames, mVideoSendSizeDurationValue, videoWidth, videoHeight, mVideoSendSpeedDurationValue));
    }

    @Override
    public void onStat30SecInfo(long mVideoSendSpeedAverageValue, long mVideoSendSizeAverageValue, long encodedFrames, long fps, long configParameters) {
        // The average send speed is passed as the send size and the average send size as the added
        // size. encodedFrames and configParameters are not used.
        this.this$0.runOnUiThread(new UpLiveActivity$20$2(this, fps, mVideoSendSpeedAverageValue, mVideoSendSizeAverageValue));
    }
}
