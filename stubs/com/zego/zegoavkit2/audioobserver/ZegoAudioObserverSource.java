// Stand-in for the Zego live-streaming SDK (no media, no network): which audio an observer taps, with its flag value.
package com.zego.zegoavkit2.audioobserver;

public enum ZegoAudioObserverSource {
    CAPTURE(1), PLAYBACK(2);

    private final int value;

    ZegoAudioObserverSource(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
