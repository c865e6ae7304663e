/*
 * Brings the password field into focus on a tap and asks the input method to show its keyboard for
 * that field.
 */
package com.app.live.activity.dialog;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** A tap on the input row focuses the password field and opens the keyboard. */
class PrivateLivePasswordDialog$1 implements View.OnClickListener {
    final PrivateLivePasswordDialog dialog;

    PrivateLivePasswordDialog$1(PrivateLivePasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.contentEditText == null) {
            return;
        }
        dialog.contentEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The service lookup can return null; then the field still takes focus but no keyboard is
        // requested.
        if (imm != null) {
            imm.showSoftInput(dialog.contentEditText, 0);
        }
    }
}
