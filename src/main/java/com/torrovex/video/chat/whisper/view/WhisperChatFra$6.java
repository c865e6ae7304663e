/*
 * Reacts to the adapter's block action on the peer. With isBlock false it opens a BlockadeDialog
 * whose exit callback is WhisperChatFra$24 and reports the event; with isBlock true it removes the
 * block with WhisperChatFra$25 as callback. Both are skipped once the activity is gone.
 */
package com.torrovex.video.chat.whisper.view;

import com.app.letter.util.BlockadeDialog;
import com.app.letter.view.chat.BlockadeListener;

class WhisperChatFra$6 implements BlockadeListener {
    final /* synthetic */ WhisperChatFra this$0;

    WhisperChatFra$6(WhisperChatFra this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void toBlockade(boolean isBlock) {
        if (this.this$0.isActivityAlive()) {
            if (!isBlock) {
                new BlockadeDialog(this.this$0.getHostActivity(), 0, this.this$0.userInfo.userId, 4, new WhisperChatFra$24(this.this$0)).show();
                BlockadeDialog.reportBlockade(4, 0, 1);
                return;
            }
            BlockadeDialog.removeBlock(this.this$0.getHostActivity(), this.this$0.userInfo.userId, this.this$0.mainHandler, new WhisperChatFra$25(this.this$0));
        }
    }
}
