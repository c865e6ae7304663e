/*
 * Text watcher that keeps the login button in step with the watched field. Empty text disables the
 * button with one background, and any text enables it with the other.
 */
package com.app.user.login.view.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.cmcm.live.R;

class VisitorLoginDialog$2 implements TextWatcher {
    final VisitorLoginDialog this$0;

    public VisitorLoginDialog$2(VisitorLoginDialog visitorLoginDialog) {
        this.this$0 = visitorLoginDialog;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // TextUtils.isEmpty treats null and zero length alike. Deleting the last character
        // therefore restores both the disabled state and its background.
        this.this$0.loginButton.setBackgroundResource(TextUtils.isEmpty(editable) ? R.drawable.bg_follow_guide_new : R.drawable.bg_unfollow_guide_new);
        this.this$0.loginButton.setEnabled(!TextUtils.isEmpty(editable));
    }
}
