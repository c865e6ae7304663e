/*
 * Result callback for one gift send; it keeps the message and the gift info and posts each result
 * to the session's uiHandler as $4$1, so every UI update and callback runs on that handler's
 * thread.
 */
package com.app.letter.view.chat;

import com.app.common.common.ResultCallback;
import com.app.letter.message.rong.BaseMsg;
import com.torrovex.video.chat.gift_v2.GiftInfo;

class LetterChatMessageHandler$4 implements ResultCallback {
    final LetterChatMessageHandler chatSession;
    final BaseMsg baseMsg;
    /**
     * $4$1 reads its createId when it parses an error response.
     */
    final GiftInfo sendGiftRequestInfo;

    public LetterChatMessageHandler$4(final LetterChatMessageHandler chatSession, final BaseMsg baseMsg, final GiftInfo sendGiftRequestInfo) {
        this.chatSession = chatSession;
        this.baseMsg = baseMsg;
        this.sendGiftRequestInfo = sendGiftRequestInfo;
    }
    
    @Override
    public void onResult(final int n, final Object o) {
        this.chatSession.uiHandler.post(new LetterChatMessageHandler$4$1(this, n, o));
    }
}
