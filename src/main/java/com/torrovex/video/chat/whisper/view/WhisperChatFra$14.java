/*
 * On every finger-down the chat list reports, returns the input bar to its last state, as touching
 * the refresh layout also does.
 */
package com.torrovex.video.chat.whisper.view;

import com.app.letter.view.chat.LetterChatRecyclerView;

class WhisperChatFra$14 implements LetterChatRecyclerView.IOnTouchEventCallBack {
    final /* synthetic */ WhisperChatFra this$0;

    WhisperChatFra$14(WhisperChatFra this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void actionDown() {
        this.this$0.inputMethod.restoreLastState();
    }
}
