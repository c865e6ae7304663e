/*
 * Emoji-popup shown listener that switches the activity's emoji toggle icon to the keyboard
 * drawable; the dismiss listener in LetterChatAct$29 switches it back.
 */
package com.app.letter.view.chat;

import com.app.chatview.R$drawable;
import com.app.letter.view.emoji.listener.OnEmojiPopupShownListener;

class LetterChatAct$30 implements OnEmojiPopupShownListener {
    final /* synthetic */ LetterChatAct this$0;

    public LetterChatAct$30(LetterChatAct this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onEmjPopupShown() {
        this.this$0.keyboardView.getEmjView().setImageResource(R$drawable.chat_letter_keybord);
    }
}
