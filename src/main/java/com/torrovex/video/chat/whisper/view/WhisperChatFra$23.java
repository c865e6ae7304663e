/*
 * Posted by refreshTranslateText: asks the adapter to redraw the given message's translated text,
 * passing the chat recycler view along with it.
 */
package com.torrovex.video.chat.whisper.view;

import com.app.letter.view.chat.LetterChatInfo;

class WhisperChatFra$23 implements Runnable {
    final /* synthetic */ LetterChatInfo val$letterChatInfo;
    final /* synthetic */ WhisperChatFra this$0;

    WhisperChatFra$23(WhisperChatFra this$0, LetterChatInfo letterChatInfo) {
        this.this$0 = this$0;
        this.val$letterChatInfo = letterChatInfo;
    }

    @Override
    public void run() {
        this.this$0.chatAdapter.refreshMessage(this.val$letterChatInfo, this.this$0.chatRecyclerView);
    }
}
