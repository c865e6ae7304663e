/*
 * $9 calls isMuted with true for dmClose 1 and false for 2.
 */
package com.app.letter.view.chat;

public interface LetterChatMessageHandler$UserMustedStateListener {
        void isMuted(boolean p0);
    }
