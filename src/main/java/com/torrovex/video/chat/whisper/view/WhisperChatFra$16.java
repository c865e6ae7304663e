/*
 * Posted by refreshLatestMsg: like the full refresh, but it also scrolls to position 0, which the
 * reversed layout draws at the bottom of the list.
 */
package com.torrovex.video.chat.whisper.view;

class WhisperChatFra$16 implements Runnable {
    final /* synthetic */ WhisperChatFra this$0;

    WhisperChatFra$16(WhisperChatFra this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        if (this.this$0.isAdded()) {
            if (this.this$0.refreshLayout != null) {
                this.this$0.refreshLayout.setRefreshing(false);
            }
            if (this.this$0.chatAdapter != null) {
                this.this$0.chatAdapter.notifyDataSetChanged();
            }
            this.this$0.chatRecyclerView.scrollToPosition(0);
        }
    }
}
