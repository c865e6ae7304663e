/*
 * Anchor-emoji listener that shows the activity's emoji popup either right away or after a delay,
 * both guarded by popup presence and activity liveness.
 */
package com.app.letter.view.chat;

import com.app.letter.view.emoji.listener.AnchorEmjListener;

class LetterChatAct$32 implements AnchorEmjListener {
    final /* synthetic */ LetterChatAct this$0;

    public LetterChatAct$32(LetterChatAct this$0) {
        this.this$0 = this$0;
    }

    public void show() {
        if (this.this$0.keyboardView.emojiPopup != null && this.this$0.isActivityAlive()) {
            this.this$0.keyboardView.emojiPopup.show();
        }
    }

    @Override
    public void showByDelayed(long delay) {
        if (this.this$0.keyboardView.emojiPopup != null && this.this$0.isActivityAlive()) {
            // The same check is repeated inside the posted task, since the delay lets the activity
            // die or the popup change before it runs.
            this.this$0.uiHandler.postDelayed(new LetterChatAct$32$1(this), delay);
        }
    }
}
