package com.app.live.activity.dialog.datepicker;

import android.widget.DatePicker;

/**
 * The picker's day changed: the dialog keeps the new date, and the hour wheel starts at the current
 * hour on the day the dialog opened and at midnight on any later day.
 */
class DateTimePickerDialog$1 implements DatePicker.OnDateChangedListener {
    final DateTimePickerDialog owner;
    final CustomTimePicker timePicker;
    final CustomDatePicker datePicker;

    DateTimePickerDialog$1(DateTimePickerDialog owner, CustomTimePicker timePicker, CustomDatePicker datePicker) {
        this.owner = owner;
        this.timePicker = timePicker;
        this.datePicker = datePicker;
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        owner.year = year;
        owner.month = monthOfYear;
        owner.day = dayOfMonth;
        timePicker.setHourMinValue(dayOfMonth == owner.initialDay ? owner.initialHour : 0);
    }
}
