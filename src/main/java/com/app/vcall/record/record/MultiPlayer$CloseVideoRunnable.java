/*
 * Tears down one media player by detaching its info, error, data-output and native-invoke
 * listeners, then resetting and releasing it.
 */
package com.app.vcall.record.record;

import android.os.Handler;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

class MultiPlayer$CloseVideoRunnable implements Runnable {
    private Runnable mCallback;
    private Handler mHandler;
    private IMediaPlayer mMediaPlayer;

    public MultiPlayer$CloseVideoRunnable(IMediaPlayer iMediaPlayer) {
        this.mMediaPlayer = iMediaPlayer;
    }

    @Override
    public void run() {
        IMediaPlayer iMediaPlayer = this.mMediaPlayer;
        // The reference is cleared after release, so running this again does nothing.
        if (iMediaPlayer != null) {
            iMediaPlayer.setOnInfoListener(null);
            // The player must be an IjkMediaPlayer, because the next three calls cast to it.
            this.mMediaPlayer.setOnErrorListener(null);
            ((IjkMediaPlayer) this.mMediaPlayer).setOnVideoDataOutputListener(null);
            ((IjkMediaPlayer) this.mMediaPlayer).setOnAudioDataOutputListener(null);
            ((IjkMediaPlayer) this.mMediaPlayer).setOnNativeInvokeListener(null);
            // Listeners are detached first so callbacks raised during reset or release don't reach
            // the old handlers.
            this.mMediaPlayer.reset();
            this.mMediaPlayer.release();
            this.mMediaPlayer = null;
        }
    }
}
