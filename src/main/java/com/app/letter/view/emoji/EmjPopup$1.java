/*
 * Puts a tapped emoji's unicode text into the popup's edit field, then passes the tap on to the
 * popup's own emoji listener.
 */
package com.app.letter.view.emoji;

import android.text.Editable;
import android.widget.EditText;

import com.app.letter.view.emoji.listener.OnEmojiClickListener;

/** A tapped emoji goes into the text field at the cursor (replacing a selection); the popup's listener is told. */
final class EmjPopup$1 implements OnEmojiClickListener {
    final EmjPopup popup;

    EmjPopup$1(EmjPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onEmjClick(Object event, Emj entity) {
        EditText editText = popup.editText;
        if (editText != null && entity != null && entity.getUnicode() != null) {
            Editable text = editText.getText();
            // With no cursor the selection offsets can be -1, so they are clamped to 0 and the
            // emoji goes in at the start.
            int start = Math.max(editText.getSelectionStart(), 0);
            int end = Math.max(editText.getSelectionEnd(), 0);
            if (text != null) {
                // Ordering the ends covers a selection made backwards, for example start 5 and end
                // 2 replaces characters 2 to 5.
                text.replace(Math.min(start, end), Math.max(start, end), entity.getUnicode());
            }
        }
        // The listener hears every tap, even when nothing was inserted because the field, entity
        // or unicode was null.
        OnEmojiClickListener listener = popup.emojiListener;
        if (listener != null) {
            listener.onEmjClick(event, entity);
        }
    }
}
