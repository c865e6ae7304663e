package com.app.letter.view.emoji;

import com.app.letter.view.emoji.listener.OnGifClickListener;

/** A tapped GIF is handed to the popup's GIF listener. */
final class EmjPopup$2 implements OnGifClickListener {
    final EmjPopup popup;

    EmjPopup$2(EmjPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onGifClick(String filePath, Object param) {
        OnGifClickListener listener = popup.gifListener;
        if (listener != null) {
            listener.onGifClick(filePath, param);
        }
    }
}
