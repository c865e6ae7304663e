/*
 * When the soft keyboard opens, picks the emoji button's icon from the popup's state: the keyboard
 * glyph while the emoji popup is showing, otherwise the emoji glyph.
 */
package com.torrovex.video.chat.whisper.view;

import com.app.chatview.R$drawable;
import com.app.letter.view.emoji.listener.OnKeyboardOpenListener;

class WhisperChatFra$2 implements OnKeyboardOpenListener {
    final /* synthetic */ WhisperChatFra this$0;

    WhisperChatFra$2(WhisperChatFra this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onKeyboardOpen(int keyBoardHeight) {
        boolean isEmoShow;
        // A null popup, as before onCreateView builds it, counts as not showing.
        if (this.this$0.emjPopup != null) {
            isEmoShow = this.this$0.emjPopup.isShowing();
        } else {
            isEmoShow = false;
        }
        if (isEmoShow) {
            this.this$0.inputMethod.getEmjView().setImageResource(R$drawable.chat_letter_keybord);
        } else {
            this.this$0.inputMethod.getEmjView().setImageResource(R$drawable.chat_letter_emoji);
        }
    }
}
