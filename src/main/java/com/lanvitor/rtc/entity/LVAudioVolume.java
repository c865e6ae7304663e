package com.lanvitor.rtc.entity;

/** The current speaking volume of one room member. */
public class LVAudioVolume {
    public String userId;
    public int volume;

    public LVAudioVolume(String userId, int volume) {
        this.userId = userId;
        this.volume = volume;
    }
}
