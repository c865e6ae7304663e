/*
 * Runnable carrying a string and an int for volume updates. Kinds 0 and 1 call the sound-monitor
 * and remote volume handlers on an LMRTCLiveSDK target. Any other kind dispatches to
 * LMRTCLiveSDK$1, so target's type must match kind.
 */
package com.app.rtcsdk;

public final class LiveSdkTask implements Runnable {
    public final int kind;
    public final String text;
    public final Object target;


    public final int value;

    public LiveSdkTask(Object obj, String str, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.text = str;
        this.value = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                LMRTCLiveSDK.invokeSoundMonitorVolumeUpdate((LMRTCLiveSDK) this.target, this.value, this.text);
                return;
            case 1:
                LMRTCLiveSDK.invokeRemoteVolumeUpdate((LMRTCLiveSDK) this.target, this.value, this.text);
                return;
            default:
                // This branch passes text before value, the reverse of the two LMRTCLiveSDK calls
                // above.
                LMRTCLiveSDK$1.dispatchVolumeUpdate((LMRTCLiveSDK$1) this.target, this.text, this.value);
                return;
        }
    }
}
