/*
 * Maps dmClose to the muted state: 1 reports muted, 2 reports not muted, and any other value, or a
 * missing listener, makes no call.
 */
package com.app.letter.view.chat;

class LetterChatMessageHandler$9 implements Runnable {
    final LetterChatMessageHandler chatSession;
    final int dmClose;

    public LetterChatMessageHandler$9(final LetterChatMessageHandler chatSession, final int dmClose) {
        this.chatSession = chatSession;
        this.dmClose = dmClose;
    }
    
    @Override
    public void run() {
        if (this.dmClose == 1) {
            if (this.chatSession.mustedStateListener != null) {
                this.chatSession.mustedStateListener.isMuted(true);
            }
        }
        else if (this.dmClose == 2 && this.chatSession.mustedStateListener != null) {
            this.chatSession.mustedStateListener.isMuted(false);
        }
    }
}
