package com.app.live.activity.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * The confirm button hands the typed password to the listener, which checks it and closes the
 * dialog when it opens the stream (or clears the field when it does not).
 */
class PrivateLivePasswordDialog$5 implements View.OnClickListener {
    final PrivateLivePasswordDialog dialog;

    PrivateLivePasswordDialog$5(PrivateLivePasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        PrivateLivePasswordDialog.hideKeyboard(dialog, dialog.context instanceof FragmentActivity ? (FragmentActivity) dialog.context : null);
        if (dialog.clickListener != null && dialog.contentEditText != null) {
            dialog.clickListener.OnConfirmClick(dialog, dialog.contentEditText.getText().toString());
        }
    }
}
