/*
 * Runs the same check as for gifts, but on the share count field: above 500 shows the share limit
 * tip and the error colour, and anything else gets the normal colour.
 */
package com.torrovex.video.chat.bonus;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.app.livesdk.R$string;

class BonusSettingDialog$3 implements TextWatcher {
    final /* synthetic */ BonusSettingDialog dialog;

    public BonusSettingDialog$3(BonusSettingDialog bonusSettingDialog) {
        this.dialog = bonusSettingDialog;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        // A null editable is ignored.
        if (editable == null) {
            return;
        }
        String obj = editable.toString();
        try {
            // For example, 600 triggers the tip and the error colour, and 12 restores the normal
            // one. An empty or non-numeric field throws NumberFormatException, which is printed,
            // so the colour is left unchanged.
            if (Integer.parseInt(obj) > 500) {
                BonusSettingDialog bonusSettingDialog = this.dialog;
                bonusSettingDialog.showTip(R$string.dialog_bonus_task_tip_max_limit_share);
                TextView textView = bonusSettingDialog.shareNumInput;
                if (textView != null) {
                    textView.setTextColor(BonusSettingDialog.ERROR_TEXT_COLOR);
                }
            } else {
                TextView textView2 = this.dialog.shareNumInput;
                if (textView2 != null) {
                    textView2.setTextColor(BonusSettingDialog.NORMAL_TEXT_COLOR);
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
