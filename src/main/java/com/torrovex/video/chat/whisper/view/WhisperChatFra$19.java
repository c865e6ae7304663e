/*
 * Posted by followPeerComplete: hides the follow hint after a successful follow; a failed follow,
 * a dead activity or a detached fragment leaves the hint as it is.
 */
package com.torrovex.video.chat.whisper.view;

import android.view.View;

class WhisperChatFra$19 implements Runnable {
    final /* synthetic */ boolean val$isSuccess;
    final /* synthetic */ WhisperChatFra this$0;

    WhisperChatFra$19(WhisperChatFra this$0, boolean z) {
        this.this$0 = this$0;
        this.val$isSuccess = z;
    }

    @Override
    public void run() {
        if (this.this$0.isActivityAlive() && this.this$0.isAdded() && this.val$isSuccess) {
            this.this$0.followHintLayout.setVisibility(View.GONE);
        }
    }
}
