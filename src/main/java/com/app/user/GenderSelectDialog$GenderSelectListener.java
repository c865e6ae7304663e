package com.app.user;

/** Told which gender was picked in the gender dialog. */
public interface GenderSelectDialog$GenderSelectListener {
    void onGenderSelected(GenderSelectDialog$GENDER gender);

    /** The dialog was cancelled without a pick. */
    void onGenderCancel();
}
