package com.app.trtcsdk;

class LMTRTCLiveSDK$1 implements Runnable {
    final LMTRTCLiveSDK this$0;

    public LMTRTCLiveSDK$1(LMTRTCLiveSDK lMTRTCLiveSDK) {
        this.this$0 = lMTRTCLiveSDK;
    }

    @Override
    public void run() {
        LMTRTCLiveSDK lMTRTCLiveSDK = this.this$0;
        lMTRTCLiveSDK.reportLoginEndInfo((String[]) lMTRTCLiveSDK.pendingList.toArray(new String[0]));
    }
}
