/*
 * Reports every player error to the client's room error listener as code -1 with its streamId and
 * sessionId, ignoring what and extra.
 */
package com.component.livecore.room.ijkplayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;

class LMIJKPlayerClient$1 implements IMediaPlayer.OnErrorListener {
    final IjkRoomPlayerClient this$0;

    public LMIJKPlayerClient$1(IjkRoomPlayerClient roomPlayerClient) {
        this.this$0 = roomPlayerClient;
    }

    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
        if (null != this.this$0.roomErrorListener) {
            this.this$0.roomErrorListener.onLMStreamRoomError(-1, null, null, this.this$0.streamId, this.this$0.sessionId);
        }
        // Returning true marks the error handled, so the player does not follow with a completion
        // callback.
        return true;
    }
}
