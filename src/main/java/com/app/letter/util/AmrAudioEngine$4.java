/*
 * Starts the player as soon as preparation finishes, without notifying the recorder's listener.
 */
package com.app.letter.util;

import android.media.MediaPlayer;

class AmrAudioEngine$4 implements MediaPlayer.OnPreparedListener {
    final AmrRecorder this$0;

    public AmrAudioEngine$4(AmrRecorder recorder) {
        this.this$0 = recorder;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        player.start();
    }
}
