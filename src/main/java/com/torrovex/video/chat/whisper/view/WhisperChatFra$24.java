/*
 * Called when the block dialog opened from the chat exits: the adapter marks the peer through
 * forbidUser(1, ...), if the adapter exists.
 */
package com.torrovex.video.chat.whisper.view;

import com.app.letter.util.BlockadeExitCallback;

class WhisperChatFra$24 implements BlockadeExitCallback {
    final /* synthetic */ WhisperChatFra this$0;

    WhisperChatFra$24(WhisperChatFra this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void exit() {
        if (this.this$0.chatAdapter != null) {
            this.this$0.chatAdapter.forbidUser(1, this.this$0.userInfo.userId);
        }
    }
}
