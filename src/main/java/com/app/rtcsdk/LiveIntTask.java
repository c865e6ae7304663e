/*
 * Runnable carrying one int. Kind 0 passes it to LMRTCLiveSDK$1.dispatchIntEvent on a
 * LMRTCLiveSDK$1 target, and any other kind to LMRTCLiveSDK.invokeMicVolumeUpdate on a
 * LMRTCLiveSDK target.
 */
package com.app.rtcsdk;

public final class LiveIntTask implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    /**
     * The constructor takes the int value before kind, the reverse of the field order.
     */
    public LiveIntTask(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.value = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                LMRTCLiveSDK$1.dispatchIntEvent((LMRTCLiveSDK$1) this.target, this.value);
                return;
            default:
                LMRTCLiveSDK.invokeMicVolumeUpdate((LMRTCLiveSDK) this.target, this.value);
                return;
        }
    }
}
