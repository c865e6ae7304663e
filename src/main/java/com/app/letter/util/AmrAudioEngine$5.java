/*
 * Player error listener: stops the player if it is still playing and reports ERROR_PLAYER (-2) to
 * the listener if one is set.
 */
package com.app.letter.util;

import android.media.MediaPlayer;

class AmrAudioEngine$5 implements MediaPlayer.OnErrorListener {
    final AmrRecorder this$0;

    public AmrAudioEngine$5(AmrRecorder recorder) {
        this.this$0 = recorder;
    }

    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        if(player.isPlaying()) {
            player.stop();
        }

        if(this.this$0.listener != null) {
            this.this$0.listener.onError(-2);
        }

        // Returning true marks the error as handled, so the player does not go on to call its
        // completion listener.
        return true;
    }
}
