// Stand-in for the Zego live-streaming SDK (no media, no network): only the members the app calls.
package com.zego.zegoavkit2.audioobserver;

public interface IZegoAudioObserverCallback {
    void onAudioObserverError(int errorCode);
    void onPlaybackAudioData(byte[] data, int dataLen, int sampleRate, int channelCount);
    void onCapturedAudioData(byte[] data, int dataLen, int sampleRate, int channelCount);
    void onMixAudioData(byte[] data, int dataLen, int sampleRate, int channelCount);
}
