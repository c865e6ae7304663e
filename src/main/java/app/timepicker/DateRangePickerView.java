/*
 * Time picker that narrows its wheel bounds to optional start and end Calendars and reports the
 * chosen time to an OnTimeSelectListener. clampSelectedDate copies each bound's year, 1-based
 * month and day into wheelOptions fields (j, l and n from start; k, m and o from end), then moves
 * selectedDate inside the bounds, so wheelOptions must already be set. onClick parses the wheel's
 * value back into a Date on submit.
 */
package app.timepicker;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.app.view.BaseImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sobot.chat.widget.timePicker.SobotTimePickerView;
import com.sobot.chat.widget.timePicker.view.a_2;
import com.sobot.chat.widget.timePicker.view.b;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public final class DateRangePickerView extends a_2 implements View.OnClickListener {
    public b wheelOptions;
    public BaseImageView closeImage;
    public Button submitButton;
    public TextView dateText;
    public SobotTimePickerView.OnTimeSelectListener timeSelectListener;
    public Calendar selectedDate;
    public Calendar startDate;
    public Calendar endDate;
    public boolean singleMode;

    public void clampSelectedDate() {
        b wheel = this.wheelOptions;
        wheel.getClass();
        Calendar start = this.startDate;
        Calendar end = this.endDate;
        // Only an end bound: it replaces k, m and o only if it comes after (j, l, n), comparing
        // year, then month, then day. For example, with (10, 3, 10), an end of (10, 3, 15) is
        // taken and an end of (10, 3, 5) is ignored.
        if (start == null && end != null) {
            int year = end.get(1);
            int month = end.get(2) + 1;
            int day = end.get(5);
            int minYear = wheel.j;
            if (year > minYear) {
                wheel.k = year;
                wheel.m = month;
                wheel.o = day;
            } else if (year == minYear) {
                int minMonth = wheel.l;
                if (month > minMonth) {
                    wheel.k = year;
                    wheel.m = month;
                    wheel.o = day;
                } else if (month == minMonth && day > wheel.n) {
                    wheel.k = year;
                    wheel.m = month;
                    wheel.o = day;
                }
            }
        } else if (start != null && end == null) {
            int year = start.get(1);
            int month = start.get(2) + 1;
            int day = start.get(5);
            int maxYear = wheel.k;
            if (year < maxYear) {
                wheel.l = month;
                wheel.n = day;
                wheel.j = year;
            } else if (year == maxYear) {
                int maxMonth = wheel.m;
                if (month < maxMonth) {
                    wheel.l = month;
                    wheel.n = day;
                    wheel.j = year;
                } else if (month == maxMonth && day < wheel.o) {
                    wheel.l = month;
                    wheel.n = day;
                    wheel.j = year;
                }
            }
        } else if (start != null && end != null) {
            wheel.j = start.get(1);
            wheel.k = end.get(1);
            wheel.l = start.get(2) + 1;
            wheel.m = end.get(2) + 1;
            wheel.n = start.get(5);
            wheel.o = end.get(5);
        }

        // With both bounds, a missing or out-of-range selection falls back to start. With one
        // bound, that bound always wins, and with none, selectedDate is left as it is. The bound
        // Calendar object itself is assigned, so later changes to either one show in both.
        if (start != null && end != null) {
            if (this.selectedDate == null || this.selectedDate.getTimeInMillis() < start.getTimeInMillis() || this.selectedDate.getTimeInMillis() > end.getTimeInMillis()) {
                this.selectedDate = start;
            }
        } else if (start != null) {
            this.selectedDate = start;
        } else if (end != null) {
            this.selectedDate = end;
        }

    }

    public void onClick(View v) {
        // Every clicked view needs a non-null String tag, or this line throws. Only the "submit"
        // tag with a listener set reports a time.
        if (((String) v.getTag()).equals("submit") && this.timeSelectListener != null) {
            try {
                String time = this.wheelOptions.b();
                Date date = b.w.parse(time);
                this.timeSelectListener.onTimeSelect(date, this.t);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Runs for every click, whether or not it was a submit.
        this.a();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public DateRangePickerView(Context context) {
        super(context);
    }
}
