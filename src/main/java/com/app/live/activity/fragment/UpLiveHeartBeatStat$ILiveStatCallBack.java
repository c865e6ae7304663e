package com.app.live.activity.fragment;

/** Told the push statistics of the last sample (UpLiveHeartBeatStat$1) and the averages over the longer period ($2). */
public interface UpLiveHeartBeatStat$ILiveStatCallBack {
    void onStat10SecInfo(long pushRttGoogle, long pushRttKsy, long pushRttWs, long audioSendSpeed, long videoSendSpeed,
                         long videoDroppedFrames, long videoSendSize, long fps, long videoWidth, long videoHeight);

    void onStat30SecInfo(long videoSendSpeedAverage, long videoSendSizeAverage, long encodedFrames, long fps,
                         long configBitrate);
}
