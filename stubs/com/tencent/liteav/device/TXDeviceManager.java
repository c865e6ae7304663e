// Stand-in for the Tencent LiteAV device and audio-effect managers (no device): only the members the app calls.
package com.tencent.liteav.device;

public class TXDeviceManager {
    public void setAudioRoute(TXDeviceManager.TXAudioRoute p0) {}
    public enum TXAudioRoute {
        TXAudioRouteEarpiece, TXAudioRouteSpeakerphone
    }
    public enum TXSystemVolumeType {
        TXSystemVolumeTypeAuto, TXSystemVolumeTypeMedia, TXSystemVolumeTypeVOIP
    }
    public void setSystemVolumeType(TXSystemVolumeType type) {}
}
