/*
 * Handles the soft keyboard's Done action for a StickerTxtEditView and ends the edit session. It
 * hides the keyboard, calls onEditEnd on the current callback and then drops it. It also hides the
 * view and empties its EditText.
 */
package com.torrovex.video.chat.sticker.view;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class StickerEditorActionListener implements TextView.OnEditorActionListener {
    public final StickerTxtEditView editView;

    public StickerEditorActionListener(StickerTxtEditView editView) {
        this.editView = editView;
    }
    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        int flag = StickerTxtEditView.DEFAULT_FLAG;
        StickerTxtEditView editView = this.editView;
        // Other action ids do nothing, and false is returned in every case, so the action is never
        // reported as consumed. Any exception during the teardown is caught and printed, and the
        // steps after it are skipped.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            try {
                editView.hideKeyboard();
                if (editView.editCallBack != null) {
                    editView.editCallBack.onEditEnd();
                }

                if (editView.getVisibility() != View.GONE) {
                    editView.setVisibility(View.GONE);
                }
                // The callback is cleared before the text is emptied. Because of this order, the
                // watcher's onTextChange that setText("") fires does not reach the old callback
                // with an empty string.
                editView.editCallBack = null;
                editView.editText.setText("");
                editView.hideKeyboard();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } return false;
    }
}
