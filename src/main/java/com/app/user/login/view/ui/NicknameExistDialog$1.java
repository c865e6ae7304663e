package com.app.user.login.view.ui;

import android.view.View;

import com.cmcm.live.R;

/** The two buttons of the nickname-taken dialog: the dialog closes and tells its listener which was chosen. */
public final class NicknameExistDialog$1 implements View.OnClickListener {
    public final NicknameExistDialog dialog;

    public NicknameExistDialog$1(NicknameExistDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        NicknameExistDialog$OnNicknameDialogListener listener = dialog.listener;
        if (listener == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.btn_use_allocated_nickname) {
            listener.onUseAllocatedNickname(dialog.accountInfo);
        } else if (id == R.id.btn_edit_nickname) {
            listener.onEditNickname();
        }
    }
}
