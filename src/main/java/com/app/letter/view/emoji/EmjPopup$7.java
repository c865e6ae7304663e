package com.app.letter.view.emoji;

import android.view.Gravity;
import android.widget.PopupWindow;

/** Shows the emoji panel over the keyboard area, at the bottom of the window, once the keyboard is up. */
final class EmjPopup$7 implements Runnable {
    final EmjPopup popup;

    EmjPopup$7(EmjPopup popup) {
        this.popup = popup;
    }

    @Override
    public void run() {
        PopupWindow window = popup.popupWindow;
        if (window == null || window.isShowing() || popup.activity.isFinishing()
                || popup.rootView.getWindowToken() == null) {
            return;
        }
        if (popup.keyboardHeight > 0) {
            window.setHeight(popup.keyboardHeight);
        }
        window.showAtLocation(popup.rootView, Gravity.BOTTOM, 0, 0);
    }
}
