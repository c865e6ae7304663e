package com.app.live.activity.dialog.datepicker;

/** Told the time picked in the date-time picker: its display text and the time in milliseconds. */
public interface DateTimePickerDialog$OnTimeSelectedListener {
    void onTimeSelect(String time, long millis);
}
