package com.app.live.activity.classload;

import com.app.live.activity.fragment.UpLiveHeartBeatStat$ILiveStatCallBack;

/**
 * The watch page's callback for the call statistics it starts (UpLiveHeartBeatStat.start): the page shows no push
 * figures, so the 10- and 30-second reports are dropped, as LiveStatEmptyCallback drops them; the call's overtime
 * and exit are the page's own steps.
 */
interface IVCallStateCallback extends UpLiveHeartBeatStat$ILiveStatCallBack {
    void onVCallOvertime();

    void onVCallExit();

    @Override
    default void onStat10SecInfo(long pushRttGoogle, long pushRttKsy, long pushRttWs, long audioSendSpeed, long videoSendSpeed,
                                 long videoDroppedFrames, long videoSendSize, long fps, long videoWidth, long videoHeight) {
    }

    @Override
    default void onStat30SecInfo(long videoSendSpeedAverage, long videoSendSizeAverage, long encodedFrames, long fps,
                                 long configBitrate) {
    }
}
