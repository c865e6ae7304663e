package com.app.live.activity.dialog.datepicker;

import android.widget.TimePicker;

/** The picker's time changed: the dialog keeps the hour and the minute entry shown at the wheel's index. */
class DateTimePickerDialog$2 implements TimePicker.OnTimeChangedListener {
    final DateTimePickerDialog owner;

    DateTimePickerDialog$2(DateTimePickerDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        owner.hour = hourOfDay;
        if (minute >= 0 && minute < owner.minusValues.length) {
            owner.selectedUnit = owner.minusValues[minute];
        }
    }
}
