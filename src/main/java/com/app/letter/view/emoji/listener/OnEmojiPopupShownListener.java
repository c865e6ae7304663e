/*
 * No-argument callback invoked once the emoji popup has been shown.
 */
package com.app.letter.view.emoji.listener;

public interface OnEmojiPopupShownListener {
    void onEmjPopupShown();
}
