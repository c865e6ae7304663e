/*
 * Handler that acts only on messages whose what equals 1 and ignores every other message.
 */
package com.app.game.playground;

import android.os.Handler;
import android.os.Message;

class PlaygroundPlayerView$3 extends Handler {
    PlaygroundPlayerView this$0;

    public PlaygroundPlayerView$3(PlaygroundPlayerView playerView) {
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            int index = PlaygroundPlayerView.DEFAULT_INDEX;
            throw null;
        }
    }
}
