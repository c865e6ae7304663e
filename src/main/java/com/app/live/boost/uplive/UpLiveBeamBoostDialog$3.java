/*
 * Text watcher that limits the dialog's input field to 120 characters and shows a warning toast
 * when longer text is entered.
 */
package com.app.live.boost.uplive;

import android.text.Editable;
import android.text.TextWatcher;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.livesdk.R$string;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;

class UpLiveBeamBoostDialog$3 implements TextWatcher {

    final UpLiveBeamBoostDialog dialog;

    public UpLiveBeamBoostDialog$3(UpLiveBeamBoostDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (charSequence != null && charSequence.length() > 120) {
            // Pasting 125 characters keeps the first 120 and puts the cursor at the end. setText
            // fires this method again, but at 120 characters the check fails, so it does not loop.
            this.dialog.inputEdit.setText(charSequence.toString().substring(0, 120));
            this.dialog.inputEdit.setSelection(120);
            LMDialogProxy proxy = this.dialog;
            ToastUtils.showToast(proxy.context, 1, ResourceManager.getInstance().getString(R$string.beam_boost_edit_max_length));
        }
    }
}
