package com.app.letter.view.emoji;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.app.letter.view.emoji.listener.OnEmojiBackspaceListener;

/** The panel's backspace key deletes in the text field as the keyboard's would; the popup's listener is told. */
final class EmjPopup$3 implements OnEmojiBackspaceListener {
    final EmjPopup popup;

    EmjPopup$3(EmjPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onEmjBackspaceClick(View v) {
        EditText editText = popup.editText;
        if (editText != null) {
            editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        }
        OnEmojiBackspaceListener listener = popup.backspaceListener;
        if (listener != null) {
            listener.onEmjBackspaceClick(v);
        }
    }
}
