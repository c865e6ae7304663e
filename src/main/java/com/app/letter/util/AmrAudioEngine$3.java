/*
 * Forwards the end of playback to the recorder's listener; with no listener it does nothing, and
 * it never releases the player.
 */
package com.app.letter.util;

import android.media.MediaPlayer;

class AmrAudioEngine$3 implements MediaPlayer.OnCompletionListener {
    final AmrRecorder this$0;

    public AmrAudioEngine$3(AmrRecorder recorder) {
        this.this$0 = recorder;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        if(this.this$0.listener != null) {
            this.this$0.listener.onPlayCompletion();
        }

    }
}
