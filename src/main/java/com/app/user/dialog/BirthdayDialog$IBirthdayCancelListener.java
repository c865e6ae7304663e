package com.app.user.dialog;

/** Told when the birthday picker is closed without a date. */
public interface BirthdayDialog$IBirthdayCancelListener {
    void onBirthdayCanceled();
}
