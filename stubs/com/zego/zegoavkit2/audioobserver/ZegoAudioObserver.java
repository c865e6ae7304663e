// Stand-in for the Zego live-streaming SDK (no media, no network): only the members the app calls.
package com.zego.zegoavkit2.audioobserver;

public class ZegoAudioObserver {
    public void setAudioObserverCallback(Object p0) {}
    public void stopAudioObserver() {}
    public void startAudioObserver(Object p0, int p1, int p2) {}
}
