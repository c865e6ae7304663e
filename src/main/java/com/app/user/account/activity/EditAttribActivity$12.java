/*
 * Does not apply the chosen date directly. It opens the birthday warning dialog with a callback
 * carrying the year, zero-based month and day, and the date takes effect only through that
 * callback.
 */
package com.app.user.account.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.app.user.dialog.DialogFactory2;

class EditAttribActivity$12 implements DatePickerDialog.OnDateSetListener {
    final EditAttribActivity this$0;

    public EditAttribActivity$12(EditAttribActivity editAttribActivity) {
        this.this$0 = editAttribActivity;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        DialogFactory2.buildBirthdayWarnDialog(this.this$0, new EditAttribActivity$12$1(this, i, i2, i3)).show();
    }
}
