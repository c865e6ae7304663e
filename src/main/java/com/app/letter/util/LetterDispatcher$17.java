/*
 * Runnable that stops and releases the dispatcher's MediaPlayer if one exists, then clears the
 * field. If stop or release throws, the exception is printed and the field is not cleared.
 */
package com.app.letter.util;

import android.media.MediaPlayer;

class LetterDispatcher$17 implements Runnable {
    final LetterDispatcher this$0;

    LetterDispatcher$17(LetterDispatcher letterDispatcher) {
        this.this$0 = letterDispatcher;
    }

    public void run() {
        try
        {
            MediaPlayer mediaPlayer = this$0.mediaPlayer;
            if (mediaPlayer != null)
            {
                mediaPlayer.stop();
                this$0.mediaPlayer.release();
                this$0.mediaPlayer = null;
            }

        }
        catch(Exception e){
            e.printStackTrace();
        }
    }
}
