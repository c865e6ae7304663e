/*
 * Emoji-popup dismiss listener that sets the activity's emoji toggle icon back to the emoji
 * drawable, pairing with the shown listener that switches it to the keyboard drawable.
 */
package com.app.letter.view.chat;

import com.app.chatview.R$drawable;
import com.app.letter.view.emoji.listener.OnEmojiPopupDismissListener;

class LetterChatAct$29 implements OnEmojiPopupDismissListener {
    final /* synthetic */ LetterChatAct this$0;

    public LetterChatAct$29(LetterChatAct this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onEmjPopupDismiss() {
        this.this$0.keyboardView.getEmjView().setImageResource(R$drawable.chat_letter_emoji);
    }
}
