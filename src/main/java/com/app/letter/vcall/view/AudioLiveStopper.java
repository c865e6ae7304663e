/*
 * Declares one callback that implementers use to stop the audio live stream.
 */
package com.app.letter.vcall.view;

public interface AudioLiveStopper {
    void stopZegoAudioLive();
}
