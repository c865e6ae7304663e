/*
 * Callbacks for the start of playback and for its end with a result code.
 */
package com.torrovex.video.chat.util;

public interface WavPlayer$WavPlayerListener {
    void onWavPlayStart(WavPlayer wavPlayer);

    void onWavPlayStop(WavPlayer wavPlayer, int result);
}
