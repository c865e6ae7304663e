// Stand-in for the Tencent LiteAV device and audio-effect managers (no device): only the members the app calls.
package com.tencent.liteav.device;

public class TXDeviceManager {
    public static final int TXSystemVolumeType = 362;
    public void setAudioRoute(TXDeviceManager.TXAudioRoute p0) {}
    public enum TXAudioRoute {
        TXAudioRouteEarpiece, TXAudioRouteSpeakerphone
    }
}
