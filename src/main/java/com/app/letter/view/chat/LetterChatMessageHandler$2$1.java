/*
 * Runs on the UI handler after $2 has written a translation into the row: it stores the row
 * through sendParcel with code 69, then refreshes the translated row, and does both only while
 * msgHandler is set.
 */
package com.app.letter.view.chat;

import com.app.letter.data.DataController;

class LetterChatMessageHandler$2$1 implements Runnable {
    final LetterChatMessageHandler$2 this$1;

    public LetterChatMessageHandler$2$1(final LetterChatMessageHandler$2 chatSession$2) {
        this.this$1 = chatSession$2;
    }
    
    @Override
    public void run() {
        if (this.this$1.chatSession.msgHandler != null) {
            // The row is stored before the refresh, so the stored copy already has the new
            // extraJson that the refresh shows.
            DataController.getInstance().sendParcel(this.this$1.chatInfo, 69);
            this.this$1.chatSession.msgHandler.refreshTranslate(this.this$1.chatInfo);
        }
    }
}
