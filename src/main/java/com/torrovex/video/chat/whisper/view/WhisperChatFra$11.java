/*
 * Pull-to-refresh asks the presenter for older messages; the spinner keeps turning until
 * refreshMsgList or refreshLatestMsg clears it on mainHandler.
 */
package com.torrovex.video.chat.whisper.view;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class WhisperChatFra$11 implements SwipeRefreshLayout.OnRefreshListener {
    final /* synthetic */ WhisperChatFra this$0;

    WhisperChatFra$11(WhisperChatFra this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onRefresh() {
        if (this.this$0.chatPresenter != null) {
            this.this$0.chatPresenter.loadMoreMsg();
        }
    }
}
