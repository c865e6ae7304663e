/*
 * Posted to end the eat game: it calls ChatFraUplive.finishEatGame with the stored state and stop
 * flag, then hides the status and hint labels as INVISIBLE (4), keeping their space, and the
 * face-detect view as GONE (8).
 */
package com.torrovex.cmvideo.chat.activity;

import com.torrovex.video.chat.activity.ChatFraUplive;

final class ChatFraUpliveHideRunnable implements Runnable {

    final ChatFraUplive chat;
    final int state;
    final boolean stop;

    ChatFraUpliveHideRunnable(ChatFraUplive chatFraUplive, int i, boolean z) {
        this.chat = chatFraUplive;
        this.state = i;
        this.stop = z;
    }

    @Override
    public final void run() {
        ChatFraUplive.finishEatGame(this.chat, this.state, this.stop);
        this.chat.statusLabel.setVisibility(4);
        this.chat.hintLabel.setVisibility(4);
        // The face-detect view exists only after the first face callback inflated it.
        if (this.chat.faceDetectView != null) {
            this.chat.faceDetectView.setVisibility(8);
        }
    }
}
