package com.app.letter.util;

import android.media.MediaPlayer;

class AudioPlyerUtil$3 implements MediaPlayer.OnCompletionListener {
    final AudioPlayer this$0;

    public AudioPlyerUtil$3(AudioPlayer audioPlayer) {
        this.this$0 = audioPlayer;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        // Passes the stored audioPath so the listener knows which clip finished.
        if(this.this$0.playListener != null) {
            this.this$0.playListener.onCompletion(this.this$0.audioPath, player);
        }

    }
}
