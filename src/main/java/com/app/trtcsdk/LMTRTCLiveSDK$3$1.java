package com.app.trtcsdk;

import com.app.live.livemusic.LiveMusicManager;

class LMTRTCLiveSDK$3$1 implements Runnable {
    final LMTRTCLiveSDK$3 this$1;
    final /* synthetic */ long val$curPtsMs;

    public LMTRTCLiveSDK$3$1(LMTRTCLiveSDK$3 lMTRTCLiveSDK$3, long j) {
        this.this$1 = lMTRTCLiveSDK$3;
        this.val$curPtsMs = j;
    }

    @Override
    public void run() {
        if (LMTRTCLiveSDK.getLiveBackMusicCallBack(this.this$1.this$0) != null) {
            ((LiveMusicManager) LMTRTCLiveSDK.getLiveBackMusicCallBackB(this.this$1.this$0)).updateProgress(this.val$curPtsMs);
        }
    }
}
