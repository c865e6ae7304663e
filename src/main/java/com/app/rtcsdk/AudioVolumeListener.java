package com.app.rtcsdk;

import com.app.vcall.record.record.MultiPlayer$audioVolumeListener;

public final class AudioVolumeListener implements MultiPlayer$audioVolumeListener {
    public final int kind;
    public final LMRTCLiveSDK sdk;

    public AudioVolumeListener(LMRTCLiveSDK sdk, int i) {
        this.kind = i;
        this.sdk = sdk;
    }

    @Override // com.app.vcall.record.record.MultiPlayer.audioVolumeListener
    public final void audioVolume(String str, int i) {

        switch (this.kind) {
            case 0:
                LMRTCLiveSDK.postMultiPlayCommand(this.sdk, i, str);
                return;
            default:
                LMRTCLiveSDK.postSoundMonitorCommand(this.sdk, i, str);
                return;
        }
    }
}
