/*
 * The int results are status codes: in LVExternalAudioMixer 0 means done, and -1 means the call is
 * not supported there or there is no native bridge.
 */
package com.lanvitor.rtc.internal.audiomixing;

import android.net.Uri;

import com.lanvitor.rtc.LVConstants;

/** Audio mixed into the call: a file or url decoded and played, or PCM the app supplies. */
public interface IAudioDecoder {
    int startAudioMixing(String url, LVConstants.LVAudioMixingMode mode, int playTimes);

    int startAudioMixing(Uri uri, LVConstants.LVAudioMixingMode mode, int playTimes);

    int stopAudioMixing();

    int pauseAudioMixing();

    int resumeAudioMixing();

    /**
     * LVExternalAudioMixer clamps the volume to the range 0 to 100.
     */
    int adjustAudioMixingVolume(int volume);

    int getAudioMixingVolume();

    int setAudioMixingPosition(int positionMs);

    long getAudioMixingTotalLength();

    long getAudioMixingCurrentPosition();

    void setAudioMixingMode(LVConstants.LVAudioMixingMode mode);

    /**
     * LVExternalAudioMixer mixes the blocks pushed to it and does not read frameSource;
     * LVExternalAudioDevice's method of the same shape pulls from it instead.
     */
    int startExternalAudioMixing(int channelCount, int sampleRate, LVConstants.LVAudioMixingMode mode,
                                 IAudioFrameSource frameSource);
}
