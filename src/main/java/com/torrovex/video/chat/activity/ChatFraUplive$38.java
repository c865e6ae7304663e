/*
 * Completion listener that releases the MediaPlayer as soon as playback finishes, so the player
 * cannot be used after this call.
 */
package com.torrovex.video.chat.activity;

import android.media.MediaPlayer;

class ChatFraUplive$38 implements MediaPlayer.OnCompletionListener {
    final ChatFraUplive uplive;

    public ChatFraUplive$38(ChatFraUplive uplive) {
        this.uplive = uplive;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        player.release();
    }
}
