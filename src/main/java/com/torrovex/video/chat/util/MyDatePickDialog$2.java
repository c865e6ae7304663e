/*
 * Date-change listener that copies the picked year, month and day into the DatePickDialog and sets
 * its ready flag. The confirm handler in MyDatePickDialog$4 checks that flag before saving.
 */
package com.torrovex.video.chat.util;

import android.widget.DatePicker;

class MyDatePickDialog$2 implements DatePicker.OnDateChangedListener {
    final DatePickDialog this$0;

    public MyDatePickDialog$2(DatePickDialog datePickDialog) {
        this$0 = datePickDialog;
    }

    @Override
    public void onDateChanged(DatePicker datePicker, int year, int month, int day) {
        this$0.year = year;
        this$0.month = month;
        this$0.day = day;
        this$0.ready = true;
    }
}
