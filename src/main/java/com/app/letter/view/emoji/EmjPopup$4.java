package com.app.letter.view.emoji;

import android.widget.PopupWindow;

import com.app.letter.view.emoji.listener.OnEmojiPopupDismissListener;

/** The panel window went away: the popup's dismiss listener is told. */
final class EmjPopup$4 implements PopupWindow.OnDismissListener {
    final EmjPopup popup;

    EmjPopup$4(EmjPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onDismiss() {
        OnEmojiPopupDismissListener listener = popup.popupDismissListener;
        if (listener != null) {
            listener.onEmjPopupDismiss();
        }
    }
}
