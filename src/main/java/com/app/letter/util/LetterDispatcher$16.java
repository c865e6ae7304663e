/*
 * Runnable that creates a new MediaPlayer on the dispatcher, loads the captured URL, prepares it
 * synchronously, applies the loop flag and starts playback. Any failure is only printed, which can
 * leave a non-null but unstarted player in the dispatcher's field.
 */
package com.app.letter.util;

import android.media.MediaPlayer;

class LetterDispatcher$16 implements Runnable {
    final LetterDispatcher this$0;
    final String val$url;
    final boolean val$isLoop;

    LetterDispatcher$16(LetterDispatcher letterDispatcher, String url,boolean isLoop) {
        this.this$0 = letterDispatcher;
        this.val$url = url;
        this.val$isLoop = isLoop;
    }

    public void run() {
        try
        {
            this$0.mediaPlayer = new MediaPlayer();
            this$0.mediaPlayer.setDataSource(val$url);
            this$0.mediaPlayer.prepare();
            this$0.mediaPlayer.setLooping(val$isLoop);
            this$0.mediaPlayer.start();

        }
        catch(Exception e){
            e.printStackTrace();
        }
    }
}
