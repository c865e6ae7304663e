/*
 * Callback fired with the clicked view when the emoji backspace control is pressed.
 */
package com.app.letter.view.emoji.listener;

import android.view.View;

public interface OnEmojiBackspaceListener {
    void onEmjBackspaceClick(View v);
}
