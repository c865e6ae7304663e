// Stand-in for the Tencent AV SDK (no media, no renderer): only the members the app calls.
package com.tencent.av.sdk;

public class AVAudioCtrl {
    public void startTRAEService() {}
    public void registAudioDataCallbackWithByteBuffer(int p0, AVAudioCtrl.RegistAudioDataCompleteCallbackWithByteBuffer p1) {}
    public boolean enableMic(boolean p0) { return false; }
    public boolean enableSpeaker(boolean p0) { return false; }
    public void changeAudioCategory(int p0) {}
    public void unregistAudioDataCallbackAll() {}
    public void stopTRAEService() {}
    public int getDynamicVolume() { return 0; }
    public static class AudioFrameWithByteBuffer {
    }
    public static class RegistAudioDataCompleteCallbackWithByteBuffer {
    }
}
