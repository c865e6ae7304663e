/*
 * Keyboard-close listener that resets the emoji toggle icon on the activity's keyboard view to the
 * emoji drawable each time the soft keyboard closes.
 */
package com.app.letter.view.chat;

import com.app.chatview.R$drawable;
import com.app.letter.view.emoji.listener.OnKeyboardCloseListener;

class LetterChatAct$27 implements OnKeyboardCloseListener {
    final /* synthetic */ LetterChatAct this$0;

    public LetterChatAct$27(LetterChatAct this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onKeyboardClose() {
        this.this$0.keyboardView.getEmjView().setImageResource(R$drawable.chat_letter_emoji);
    }
}
