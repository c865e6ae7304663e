// Stand-in for the Zego live-streaming SDK (no media, no network): only the members the app calls.
package com.zego.zegoavkit2.audioobserver;

public class ZegoAudioObserverSource {
    public static final int CAPTURE = 642;
    public static final int PLAYBACK = 988;
    public Object value() { return null; }
}
