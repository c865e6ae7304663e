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

        // Kind 0 is the multi-player's listener (initMultiPlayManager), kind 1 the sound
        // monitor's; both post the remote volume as LMRTCLiveSDK's own listeners do.
        final LMRTCLiveSDK target = this.sdk;
        target.postCommand(() -> target.sendRemoteAudioVolume(str, i, target.getVolumeBaseLine()));
    }
}
