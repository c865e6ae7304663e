package com.app.trtcsdk;

import com.tencent.liteav.audio.TXAudioEffectManager;

class LMTRTCLiveSDK$3 implements TXAudioEffectManager.TXMusicPlayObserver {
    final LMTRTCLiveSDK this$0;

    public LMTRTCLiveSDK$3(LMTRTCLiveSDK lMTRTCLiveSDK) {
        this.this$0 = lMTRTCLiveSDK;
    }

    @Override
    public void onComplete(int i, int i2) {
        this.this$0.postCommand(new LMTRTCLiveSDK$3$2(this));
    }

    @Override
    public void onPlayProgress(int i, long j, long j2) {
        this.this$0.postCommand(new LMTRTCLiveSDK$3$1(this, j));
    }

    @Override
    public void onStart(int i, int i2) {
    }
}
