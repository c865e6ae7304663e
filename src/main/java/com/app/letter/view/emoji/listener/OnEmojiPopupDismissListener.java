/*
 * No-argument callback invoked when the emoji popup is dismissed.
 */
package com.app.letter.view.emoji.listener;

public interface OnEmojiPopupDismissListener {
    void onEmjPopupDismiss();
}
