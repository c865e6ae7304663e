package com.app.live.activity.dialog.datepicker;

import android.view.View;

/** A tap on the blank area around the picker closes the dialog. */
class DateTimePickerDialog$3 implements View.OnClickListener {
    final DateTimePickerDialog owner;

    DateTimePickerDialog$3(DateTimePickerDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dismiss();
    }
}
