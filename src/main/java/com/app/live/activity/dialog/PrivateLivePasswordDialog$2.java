package com.app.live.activity.dialog;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/** The confirm button is enabled while a password is typed. */
class PrivateLivePasswordDialog$2 implements TextWatcher {
    final PrivateLivePasswordDialog dialog;

    PrivateLivePasswordDialog$2(PrivateLivePasswordDialog dialog) {
        this.dialog = dialog;
    }

    // only afterTextChanged acts
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    // only afterTextChanged acts
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (dialog.okTextView != null) {
            dialog.okTextView.setEnabled(!TextUtils.isEmpty(s));
        }
    }
}
