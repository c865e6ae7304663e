package com.lanvitor.rtc.internal.audiomixing;

/** Progress of the audio being mixed in. */
public interface IAudioDecoderCallback {
    void audioMixerCurrentPlayingTime(int playMs);

    void audioMixerPlayerDidFinished();
}
