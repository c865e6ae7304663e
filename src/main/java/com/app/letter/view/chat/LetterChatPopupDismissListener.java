/*
 * Clears the activity's loadingDialog when the long-press popup closes, so the field never points
 * at a dismissed window.
 */
package com.app.letter.view.chat;

import android.widget.PopupWindow;

class LetterChatPopupDismissListener implements PopupWindow.OnDismissListener {
    final LetterChatContentClickListener parent;

    LetterChatPopupDismissListener(LetterChatContentClickListener parent) {
        this.parent=parent;
    }

    @Override
    public void onDismiss() {
        parent.outer.loadingDialog=null;
    }
}
