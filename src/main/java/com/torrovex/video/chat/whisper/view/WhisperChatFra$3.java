/*
 * Puts the emoji icon back on the emoji button when the emoji popup is dismissed, undoing what
 * WhisperChatFra$4 does when it is shown.
 */
package com.torrovex.video.chat.whisper.view;

import com.app.chatview.R$drawable;
import com.app.letter.view.emoji.listener.OnEmojiPopupDismissListener;

class WhisperChatFra$3 implements OnEmojiPopupDismissListener {
    final /* synthetic */ WhisperChatFra this$0;

    WhisperChatFra$3(WhisperChatFra this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onEmjPopupDismiss() {
        this.this$0.inputMethod.getEmjView().setImageResource(R$drawable.chat_letter_emoji);
    }
}
