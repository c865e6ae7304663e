/*
 * No-argument callback signalled when the soft keyboard closes.
 */
package com.app.letter.view.emoji.listener;

public interface OnKeyboardCloseListener {
    void onKeyboardClose();
}
