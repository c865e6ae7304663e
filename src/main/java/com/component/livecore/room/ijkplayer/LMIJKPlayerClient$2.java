/*
 * Accepts and ignores every player info event, returning true for each one.
 */
package com.component.livecore.room.ijkplayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class LMIJKPlayerClient$2 implements IMediaPlayer.OnInfoListener {
    final IjkRoomPlayerClient this$0;

    public LMIJKPlayerClient$2(IjkRoomPlayerClient roomPlayerClient) {
        this.this$0 = roomPlayerClient;
    }

    @Override
    public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
        return true;
    }
}
