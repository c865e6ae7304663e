/*
 * Callbacks for removing a block on the peer: toBlockade marks the peer in the adapter through
 * forbidUser(0, ...), the other three notifications do nothing, and getVid gives the current video
 * id, or an empty id when there is no video.
 */
package com.torrovex.video.chat.whisper.view;

import com.app.letter.util.BlockadeCallback;

class WhisperChatFra$25 implements BlockadeCallback {
    final /* synthetic */ WhisperChatFra this$0;

    WhisperChatFra$25(WhisperChatFra this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void toBlockade() {
        if (this.this$0.chatAdapter != null) {
            this.this$0.chatAdapter.forbidUser(0, this.this$0.userInfo.userId);
        }
    }

    @Override
    public void toCancel() {
    }

    @Override
    public void toRoomBlockade() {
    }

    @Override
    public void toRoomBlockCancel() {
    }

    @Override
    public String getVid() {
        return this.this$0.videoInfo != null ? this.this$0.videoInfo.getVideoId() : "";
    }
}
