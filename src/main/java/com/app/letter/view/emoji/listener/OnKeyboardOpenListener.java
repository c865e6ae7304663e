/*
 * Callback signalled when the soft keyboard opens, passing its height as an int.
 */
package com.app.letter.view.emoji.listener;

public interface OnKeyboardOpenListener {
    void onKeyboardOpen(int keyboardHeight);
}
