/*
 * Posted by refreshSingleMsg to redraw one row, given by the adapter index captured when the
 * runnable was posted, if the fragment is still added.
 */
package com.torrovex.video.chat.whisper.view;

class WhisperChatFra$17 implements Runnable {
    final /* synthetic */ WhisperChatFra this$0;
    final /* synthetic */ int val$index;

    WhisperChatFra$17(WhisperChatFra this$0, int i) {
        this.this$0 = this$0;
        this.val$index = i;
    }

    @Override
    public void run() {
        if (this.this$0.isAdded() && this.this$0.chatAdapter != null) {
            this.this$0.chatAdapter.notifyItemChanged(this.val$index);
        }
    }
}
