/*
 * Prepared listener for AudioPlayer: starts the shared mediaPlayer, then tells the listener which
 * playingUrl is now playing.
 */
package com.app.letter.util;

import android.media.MediaPlayer;

class AudioPlyerUtil$2 implements MediaPlayer.OnPreparedListener {
    final AudioPlayer this$0;

    public AudioPlyerUtil$2(AudioPlayer audioPlayer) {
        this.this$0 = audioPlayer;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        // Start comes before onPrepare, so the listener sees a player that is already running.
        this.this$0.mediaPlayer.start();
        if(this.this$0.listener != null) {
            this.this$0.listener.onPrepare(this.this$0.playingUrl, player);
        }

    }
}
