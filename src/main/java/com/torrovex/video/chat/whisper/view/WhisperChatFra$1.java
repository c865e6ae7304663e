/*
 * Resets the input bar's emoji button to the emoji icon whenever the soft keyboard closes, so the
 * icon does not stay on the keyboard glyph.
 */
package com.torrovex.video.chat.whisper.view;

import com.app.chatview.R$drawable;
import com.app.letter.view.emoji.listener.OnKeyboardCloseListener;

class WhisperChatFra$1 implements OnKeyboardCloseListener {
    final /* synthetic */ WhisperChatFra this$0;

    WhisperChatFra$1(WhisperChatFra this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onKeyboardClose() {
        this.this$0.inputMethod.getEmjView().setImageResource(R$drawable.chat_letter_emoji);
    }
}
