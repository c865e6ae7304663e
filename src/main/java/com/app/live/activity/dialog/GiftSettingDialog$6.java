/*
 * Text watcher that keeps GiftSettingDialog's programTitle in step with the input field, then
 * refreshes the character count and the save button on each change.
 */
package com.app.live.activity.dialog;

import android.text.Editable;
import android.text.TextWatcher;

class GiftSettingDialog$6 implements TextWatcher {

    final GiftSettingDialog owner;

    public GiftSettingDialog$6(GiftSettingDialog dialog) {
        super();
        owner = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i1, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i1, int i2, int i3) {
        // A null sequence is stored as an empty string, so programTitle is not left null after an
        // edit.
        owner.programTitle = charSequence != null ? charSequence.toString() : "";
        owner.updateCharCount();
        owner.updateSaveButton();
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
