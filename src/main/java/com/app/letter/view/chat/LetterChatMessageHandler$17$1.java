/*
 * MessageCallback that $17 passes to sendConversationUpdate; onChangeMsgSendStatus only defers to
 * the base class, and this$1 is stored but never read.
 */
package com.app.letter.view.chat;

import com.app.letter.data.MessageCallback;

class LetterChatMessageHandler$17$1 extends MessageCallback {
    final LetterChatMessageHandler$17 this$1;

    public LetterChatMessageHandler$17$1(final LetterChatMessageHandler$17 chatSession$17) {
        super();
        this.this$1 = chatSession$17;
    }
    
    @Override
    public void onChangeMsgSendStatus(final boolean b) {
        super.onChangeMsgSendStatus(b);
    }
}
