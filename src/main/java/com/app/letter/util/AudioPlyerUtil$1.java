/*
 * Playback error listener for AudioPlayer: it resets the shared mediaPlayer, then passes the
 * current playingUrl and the error codes to the listener.
 */
package com.app.letter.util;

import android.media.MediaPlayer;

class AudioPlyerUtil$1 implements MediaPlayer.OnErrorListener {
    final AudioPlayer this$0;

    public AudioPlyerUtil$1(AudioPlayer audioPlayer) {
        this.this$0 = audioPlayer;
    }

    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        this.this$0.mediaPlayer.reset();
        if(this.this$0.listener != null) {
            this.this$0.listener.onError(this.this$0.playingUrl, player, what, extra);
        }

        // Returning false means the error is not marked handled, so MediaPlayer goes on to call
        // the completion listener.
        return false;
    }
}
