package com.app.user.account.activity;

import android.text.TextUtils;

import com.app.util.UIUtil;
import com.app.util.ViewVisibilityUtil;

class EditAttribActivity$4 extends UIUtil.SimpleTextWatcher {
    final EditAttribActivity outer;

    public EditAttribActivity$4(EditAttribActivity editAttribActivity) {
        this.outer = editAttribActivity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        EditAttribActivity editAttribActivity = this.outer;
        editAttribActivity.allowSave = TextUtils.isEmpty(editAttribActivity.nicknameEdit.getText());
        EditAttribActivity target = this.outer;
        // allowSave is true for an empty box, so the button goes to 8 (View.GONE) when empty and
        // to 0 (View.VISIBLE) once the box holds text.
        ViewVisibilityUtil.setVisibilityIfChanged(target.nicknameClearButton, target.allowSave ? 8 : 0);
    }
}
