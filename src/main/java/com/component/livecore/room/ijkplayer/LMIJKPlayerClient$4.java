/*
 * Holds one media player and releases it when run, so the release happens on whichever thread the
 * task is posted to.
 */
package com.component.livecore.room.ijkplayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class LMIJKPlayerClient$4 implements Runnable {
    final IMediaPlayer val$player;

    public LMIJKPlayerClient$4(IMediaPlayer mediaPlayer) {
        this.val$player = mediaPlayer;
    }

    @Override
    public void run() {
        this.val$player.release();
    }
}
