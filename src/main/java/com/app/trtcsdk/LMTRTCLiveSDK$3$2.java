package com.app.trtcsdk;

import com.app.live.livemusic.LiveMusicManager;

class LMTRTCLiveSDK$3$2 implements Runnable {
    final LMTRTCLiveSDK$3 this$1;

    public LMTRTCLiveSDK$3$2(LMTRTCLiveSDK$3 lMTRTCLiveSDK$3) {
        this.this$1 = lMTRTCLiveSDK$3;
    }

    @Override
    public void run() {
        if (LMTRTCLiveSDK.getLiveBackMusicCallBackC(this.this$1.this$0) != null) {
            ((LiveMusicManager) LMTRTCLiveSDK.getLiveBackMusicCallBackD(this.this$1.this$0)).switchMusic(true);
        }
    }
}
