/*
 * Shows the keyboard glyph on the emoji button when the emoji popup appears; WhisperChatFra$3 puts
 * the emoji icon back when it is dismissed.
 */
package com.torrovex.video.chat.whisper.view;

import com.app.chatview.R$drawable;
import com.app.letter.view.emoji.listener.OnEmojiPopupShownListener;

class WhisperChatFra$4 implements OnEmojiPopupShownListener {
    final /* synthetic */ WhisperChatFra this$0;

    WhisperChatFra$4(WhisperChatFra this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onEmjPopupShown() {
        this.this$0.inputMethod.getEmjView().setImageResource(R$drawable.chat_letter_keybord);
    }
}
