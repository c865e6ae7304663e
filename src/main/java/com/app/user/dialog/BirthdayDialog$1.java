package com.app.user.dialog;

import com.app.user.login.view.ui.GenderSelectLayout;

/** The dialog's gender picker: a chosen gender is handed on to the dialog's genderListener, when one is set. */
final class BirthdayDialog$1 implements GenderSelectLayout.OnGenderClickListener {
    final BirthdayDialog dialog;

    BirthdayDialog$1(BirthdayDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onGenderClick(GenderSelectLayout.GENDER selectGender) {
        GenderSelectLayout.OnGenderClickListener listener = dialog.genderListener;
        if (listener != null) {
            listener.onGenderClick(selectGender);
        }
    }
}
