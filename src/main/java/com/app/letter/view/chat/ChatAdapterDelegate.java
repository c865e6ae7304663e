package com.app.letter.view.chat;

/**
 * The delegate that a letter chat adapter may hold (LetterChatAdapter.adapterDelegate); its callers call no member
 * of it yet.
 */
public interface ChatAdapterDelegate {
}
