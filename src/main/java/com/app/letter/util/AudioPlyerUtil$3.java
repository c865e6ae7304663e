package com.app.letter.util;

import android.media.MediaPlayer;

class AudioPlyerUtil$3 implements MediaPlayer.OnCompletionListener {
    final AudioPlayer this$0;

    public AudioPlyerUtil$3(AudioPlayer audioPlayer) {
        this.this$0 = audioPlayer;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        // Passes the stored playingUrl so the listener knows which clip finished.
        if(this.this$0.listener != null) {
            this.this$0.listener.onCompletion(this.this$0.playingUrl, player);
        }

    }
}
