package com.app.user.account.activity;

import android.view.View;

class EditAttribActivity$5 implements View.OnFocusChangeListener {
    final EditAttribActivity outer;

    public EditAttribActivity$5(EditAttribActivity editAttribActivity) {
        this.outer = editAttribActivity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && this.outer.nicknameEdit.getHint() != null && this.outer.nicknameEdit.getHint().length() != 0) {
            this.outer.nicknameEdit.setAppHint("");
        }
    }
}
