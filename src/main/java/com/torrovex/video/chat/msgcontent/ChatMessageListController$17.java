package com.torrovex.video.chat.msgcontent;

import android.media.MediaPlayer;

/** A played chat sound has finished: its player is let go. */
class ChatMessageListController$17 implements MediaPlayer.OnCompletionListener {
    final ChatMessageListController this$0;

    ChatMessageListController$17(ChatMessageListController controller) {
        this.this$0 = controller;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        mp.release();
        if (this.this$0.mediaPlayer == mp) {
            this.this$0.mediaPlayer = null;
        }
    }
}
