/*
 * Keyboard-open listener that picks the emoji toggle icon according to whether the emoji popup is
 * showing at the moment the keyboard opens.
 */
package com.app.letter.view.chat;

import com.app.chatview.R$drawable;
import com.app.letter.view.emoji.listener.OnKeyboardOpenListener;

class LetterChatAct$28 implements OnKeyboardOpenListener {
    final /* synthetic */ LetterChatAct this$0;

    public LetterChatAct$28(LetterChatAct this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onKeyboardOpen(int keyBoardHeight) {
        boolean isPopShow;
        // A null popup counts as not showing, so that case falls through to the emoji drawable.
        if (this.this$0.keyboardView.emojiPopup != null) {
            isPopShow = this.this$0.keyboardView.emojiPopup.isShowing();
        } else {
            isPopShow = false;
        }
        // If the popup is showing, the icon becomes the keyboard drawable; otherwise it is the
        // emoji drawable, whatever keyBoardHeight is.
        if (isPopShow) {
            this.this$0.keyboardView.getEmjView().setImageResource(R$drawable.chat_letter_keybord);
        } else {
            this.this$0.keyboardView.getEmjView().setImageResource(R$drawable.chat_letter_emoji);
        }
    }
}
