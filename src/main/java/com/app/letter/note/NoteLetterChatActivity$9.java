/*
 * Clears the activity's popupWindow field once the popup is dismissed, so the activity holds no
 * reference to a window that has closed.
 */
package com.app.letter.note;

import android.widget.PopupWindow;

class NoteLetterChatActivity$9 implements PopupWindow.OnDismissListener {
    final /* synthetic */ NoteLetterChatActivity this$0;

    public NoteLetterChatActivity$9(NoteLetterChatActivity activity) {
        this.this$0 = activity;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public void onDismiss() {
        this.this$0.popupWindow = null;
    }
}
