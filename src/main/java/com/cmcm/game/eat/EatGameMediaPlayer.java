/*
 * Wraps an Android MediaPlayer whose two listeners are installed in the constructor. Playback
 * starts as soon as preparation completes, and any playback error resets the player to its idle
 * state.
 */
package com.cmcm.game.eat;

import android.media.MediaPlayer;

public class EatGameMediaPlayer {

    private MediaPlayer mMediaplayer = new MediaPlayer();

    public EatGameMediaPlayer() {
        mMediaplayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                StringBuilder stringBuilder = new StringBuilder("EatGameMediaPlayer :: onPrepared() ");
                stringBuilder.append("params: mp = [");
                stringBuilder.append(mp);
                stringBuilder.append("]");
                // Starting here, instead of after a prepare call returns, makes playback begin
                // whenever preparation finishes, including when it finishes asynchronously.
                mMediaplayer.start();
            }
        });
        mMediaplayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                StringBuilder stringBuilder = new StringBuilder("EatGameMediaPlayer :: onError() ");
                stringBuilder.append("params: mp = [");
                stringBuilder.append(mp);
                stringBuilder.append("], what = [");
                stringBuilder.append(what);
                stringBuilder.append("], extra = [");
                stringBuilder.append(extra);
                stringBuilder.append("]");
                // A failure during reset is only printed, so the error callback itself never
                // throws.
                try {
                    mMediaplayer.reset();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returning false reports the error as unhandled, so MediaPlayer goes on to call
                // its completion listener, and none is set here.
                return false;
            }
        });
    }

}
