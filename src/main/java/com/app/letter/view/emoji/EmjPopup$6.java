package com.app.letter.view.emoji;

import android.view.View;
import android.view.WindowInsets;
import android.widget.PopupWindow;

import com.app.letter.view.emoji.listener.OnEmojiPopupShownListener;
import com.app.letter.view.emoji.listener.OnKeyboardCloseListener;
import com.app.letter.view.emoji.listener.OnKeyboardOpenListener;

/**
 * Follows the soft keyboard through the window insets: when it opens, the panel takes its height
 * (and shows if it was waiting for the keyboard); when it closes, the panel goes away. The
 * keyboard listeners are told of each change.
 */
final class EmjPopup$6 implements View.OnApplyWindowInsetsListener {
    /** Bottom insets below this (in dp) are navigation bars, not a keyboard. */
    private static final int MIN_KEYBOARD_HEIGHT_DP = 50;

    final EmjPopup popup;

    EmjPopup$6(EmjPopup popup) {
        this.popup = popup;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        int height = insets.getSystemWindowInsetBottom() - insets.getStableInsetBottom();
        float density = v.getResources().getDisplayMetrics().density;
        if (height > MIN_KEYBOARD_HEIGHT_DP * density) {
            onKeyboardOpened(height);
        } else if (popup.keyboardState != 0) {
            onKeyboardClosed();
        }
        return v.onApplyWindowInsets(insets);
    }

    private void onKeyboardOpened(int height) {
        popup.keyboardHeight = height;
        PopupWindow window = popup.popupWindow;
        if (window != null) {
            window.setHeight(height);
            window.setWidth(popup.rootView.getWidth() > 0 ? popup.rootView.getWidth() : screenWidth(popup));
        }
        if (popup.keyboardState != 1) {
            popup.keyboardState = 1;
            OnKeyboardOpenListener listener = popup.keyboardOpenListener;
            if (listener != null) {
                listener.onKeyboardOpen(height);
            }
        }
        if (popup.keyboardShowing) {
            popup.keyboardShowing = false;
            popup.editText.postDelayed(new EmjPopup$7(popup), popup.showDelay);
            OnEmojiPopupShownListener shown = popup.shownListener;
            if (shown != null) {
                shown.onEmjPopupShown();
            }
        }
    }

    private void onKeyboardClosed() {
        popup.keyboardState = 0;
        OnKeyboardCloseListener listener = popup.keyboardCloseListener;
        if (listener != null) {
            listener.onKeyboardClose();
        }
        if (popup.isShowing()) {
            popup.dismiss();
        }
    }

    private static int screenWidth(EmjPopup popup) {
        return popup.activity.getResources().getDisplayMetrics().widthPixels;
    }
}
