/*
 * Tells groupUpdateListener, if one is set, that the group was dismissed.
 */
package com.app.letter.view.chat;

class LetterChatMessageHandler$13 implements Runnable {
    final LetterChatMessageHandler chatSession;

    public LetterChatMessageHandler$13(final LetterChatMessageHandler chatSession) {
        this.chatSession = chatSession;
    }
    
    @Override
    public void run() {
        if (this.chatSession.groupUpdateListener != null) {
            this.chatSession.groupUpdateListener.onGroupDismiss();
        }
    }
}
