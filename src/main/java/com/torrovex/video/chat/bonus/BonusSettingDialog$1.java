/*
 * Trims the password field back whenever typing or pasting leaves it too long, then refocuses it
 * and puts the cursor after the last kept character.
 */
package com.torrovex.video.chat.bonus;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

class BonusSettingDialog$1 implements TextWatcher {
    final /* synthetic */ BonusSettingDialog dialog;

    public BonusSettingDialog$1(BonusSettingDialog bonusSettingDialog) {
        this.dialog = bonusSettingDialog;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        String obj = charSequence.toString();
        // Input is limited to six characters
        if (obj.length() > 6) {
            // For example, pasting 1234567 sets 123456. setText fires this watcher again, but the
            // new length of 6 fails the check, so the re-entry stops after one pass.
            this.dialog.passwordText.setText(obj.substring(0, 6));
            this.dialog.passwordText.requestFocus();
            EditText editText = this.dialog.passwordText;
            editText.setSelection(editText.getText().length());
        }
    }
}
