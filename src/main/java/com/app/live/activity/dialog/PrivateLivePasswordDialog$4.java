package com.app.live.activity.dialog;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

/** The close button hides the keyboard, closes the dialog and tells the listener it was cancelled. */
class PrivateLivePasswordDialog$4 implements View.OnClickListener {
    final PrivateLivePasswordDialog dialog;

    PrivateLivePasswordDialog$4(PrivateLivePasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        PrivateLivePasswordDialog.hideKeyboard(dialog, dialog.context instanceof FragmentActivity ? (FragmentActivity) dialog.context : null);
        dialog.dismiss();
        if (dialog.clickListener != null) {
            dialog.clickListener.onCancleClick();
        }
    }
}
