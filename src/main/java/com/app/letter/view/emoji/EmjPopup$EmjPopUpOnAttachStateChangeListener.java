package com.app.letter.view.emoji;

import android.view.View;

/**
 * Ties the emoji popup to its screen's view: once attached it follows the keyboard; once detached
 * the panel is closed and the keyboard is no longer followed.
 */
final class EmjPopup$EmjPopUpOnAttachStateChangeListener implements View.OnAttachStateChangeListener {
    final EmjPopup popup;

    EmjPopup$EmjPopUpOnAttachStateChangeListener(EmjPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        popup.installInsetsListener();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        popup.dismiss();
        if (popup.popupWindow != null) {
            popup.popupWindow.setOnDismissListener(null);
        }
        popup.activity.getWindow().getDecorView().setOnApplyWindowInsetsListener(null);
        popup.rootView.removeOnAttachStateChangeListener(this);
    }
}
