/*
 * Shows a dialog anchored to the bottom of a full-window layout, where the user picks a date and
 * an hour, and reports the choice to a DateTimePickerDialog$OnTimeSelectedListener. create()
 * builds and configures the instance. onCreate() sets up the date and time pickers, seeds the
 * public year, month, day and hour fields from the current clock, and hands this dialog to the
 * picker callback objects. When OK is pressed, onClick() joins those fields and selectedUnit into
 * one string and converts it with the static parseTime and formatDisplayTime helpers. It passes
 * the result on only if the time falls between now and seven days ahead.
 */
package com.app.live.activity.dialog.datepicker;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DeviceUtils;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.security.util.ManagedDialog;
import com.app.user.account.AccountManager2;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateTimePickerDialog extends ManagedDialog implements DialogInterface.OnDismissListener, DialogInterface.OnShowListener, View.OnClickListener {

    /**
     * Tracks whether the tips text and arrow are shown; onClick flips it together with their
     * visibility.
     */
    public boolean detailVisible;
    public BaseImageView detailButton;
    public int day;
    /**
     * Four strings filled in create(), given to the time picker and used for the starting
     * selectedUnit; onCreate reads index 0, so it needs create() to have run first.
     */
    public String[] minusValues;
    /**
     * Zero-based as read from Calendar.MONTH, which is why onClick appends month + 1.
     */
    public int month;
    /**
     * Appended last, after the hour and a separator, in the string built by onClick.
     */
    public String selectedUnit;
    /**
     * Epoch milliseconds from the last OK press, or 0 when that string failed to parse.
     */
    public long selectedTime;
    public BaseImageView tipsArrow;
    public LMTextView tipsView;
    public Context context;
    public int hour;
    public LMTextView okButton;
    public int year;
    /**
     * Snapshots of day and hour taken in onCreate, stored next to the working day and hour fields.
     */
    public int initialDay;
    public int initialHour;
    public DateTimePickerDialog$OnTimeSelectedListener onTimeSelectedListener;

    /**
     * Builds and configures the dialog; requestWindowFeature runs here, before setContentView in
     * onCreate, because window features must be requested before content is set. The dialog
     * registers itself for show and dismiss events, and both handlers are empty.
     */
    public static DateTimePickerDialog create(Context context) {
        DateTimePickerDialog dialog = new DateTimePickerDialog(context,
                R.style.AppTheme);
        dialog.minusValues = new String[]{
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))};
        dialog.detailVisible = false;
        dialog.context = context;
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setOnDismissListener(dialog);
        dialog.setOnShowListener(dialog);
        return dialog;
    }

    /**
     * Parses time with parseTime's pattern, then reformats it with a pattern chosen from the
     * current account's bossCode; an unparseable input yields 0 and so formats the epoch instant.
     */
    public static String formatDisplayTime(String time) {
        long target = parseTime(time);
        String timeFormat = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String bossCode = AccountManager2.instance.getCurrentAccount().bossCode;
        // The display format depends on the account's code
        char c = 65535;
        // The hash only narrows the candidates; each case confirms with isResolvedEqual, so a
        // different code that collides on hash still gets the default.
        switch (bossCode.hashCode()) {
            case 2029807:
                if (BeamDataUtils.isResolvedEqual("", "", StringDecryptor.decrypt("", ""), bossCode)) {
                    c = 5;
                    break;
                }
                break;
            case 2029838:
                if (BeamDataUtils.isResolvedEqual("", "", StringDecryptor.decrypt("", ""), bossCode)) {
                    c = 6;
                    break;
                }
                break;
            case 2029865:
                if (BeamDataUtils.isResolvedEqual("", "", StringDecryptor.decrypt("", ""), bossCode)) {
                    c = 2;
                    break;
                }
                break;
            case 2030041:
                if (BeamDataUtils.isResolvedEqual("", "", StringDecryptor.decrypt("", ""), bossCode)) {
                    c = 3;
                    break;
                }
                break;
            case 2030051:
                if (BeamDataUtils.isResolvedEqual("", "", StringDecryptor.decrypt("", ""), bossCode)) {
                    c = 4;
                    break;
                }
                break;
            case 2030084:
                if (BeamDataUtils.isResolvedEqual("", "", StringDecryptor.decrypt("", ""), bossCode)) {
                    c = 1;
                    break;
                }
                break;
            case 2030428:
                if (BeamDataUtils.isResolvedEqual("", "", StringDecryptor.decrypt("", ""), bossCode)) {
                    c = 0;
                    break;
                }
                break;
        }
        // Cases 1–2 share one pattern and cases 3–6 another, giving three chosen patterns plus the
        // default.
        switch (c) {
            case 0:
                timeFormat = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                break;
            case 1:
            case 2:
                timeFormat = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                timeFormat = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                break;
        }
        // SimpleDateFormat.format(Object) accepts a Number as epoch milliseconds, hence the boxed
        // long.
        return new SimpleDateFormat(timeFormat, Locale.getDefault()).format(Long.valueOf(target));
    }

    /**
     * Formats epoch milliseconds with a fixed pattern in the default locale, building a new
     * formatter on each call so no SimpleDateFormat instance is shared.
     */
    public static String formatDate(long time) {
        return new SimpleDateFormat(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Locale.getDefault()).format(new Date(time));
    }

    /**
     * Any failure, including a null or unparseable string, returns 0 instead of throwing; onClick
     * then treats 0 as a time in the past.
     */
    public static long parseTime(String time) {
        try {
            return new SimpleDateFormat(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Locale.getDefault()).parse(time).getTime();
        } catch (Throwable th) {
            return 0L;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }

    @Override
    public void onShow(DialogInterface dialog) {
    }

    @Override
    public void onClick(View v) {
        // Only two ids get behaviour: the detail button toggles the tips, and OK validates and
        // reports the selection; other ids are only tracked.
        int id = v.getId();
        if (id == R.id.picker_detail) {
            if (this.detailVisible) {
                this.detailVisible = false;
                this.tipsView.setVisibility(View.GONE);
                this.tipsArrow.setVisibility(View.GONE);
            } else {
                this.detailVisible = true;
                this.tipsView.setVisibility(View.VISIBLE);
                this.tipsArrow.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.picker_ok) {
            // With no listener set, OK dismisses straight away and skips the range check.
            if (this.onTimeSelectedListener != null) {
                // Builds year, separator, month + 1, separator, day, a space, hour, separator,
                // unit; a month field of 0 is written as 1.
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(this.year);
                KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), stringBuilder);
                stringBuilder.append(this.month + 1);
                KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), stringBuilder);
                stringBuilder.append(this.day);
                stringBuilder.append(" ");
                stringBuilder.append(this.hour);
                KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), stringBuilder);
                stringBuilder.append(this.selectedUnit);
                String selected = stringBuilder.toString();
                String selectedStr = formatDisplayTime(selected);
                // A parse failure gives 0, which the past-time check below rejects.
                this.selectedTime = parseTime(selected);
                // Only times between now and seven days ahead are accepted
                Calendar min = Calendar.getInstance();
                // Field 6 is Calendar.DAY_OF_YEAR; the lenient calendar rolls the year over, so
                // adding 7 on day 362 lands on day 4 or 5 of the next year.
                min.set(6, min.get(6) + 7);
                long max = min.getTime().getTime();
                // A rejected time shows a toast and returns before dismiss, leaving the dialog
                // open; tracking is called before each early return, so every click is tracked
                // exactly once.
                if (System.currentTimeMillis() > this.selectedTime) {
                    ToastUtils.showToast(this.context, 0, ResourceManager.getInstance().getString(R.string.other_time_not_vaild));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                } else if (this.selectedTime > max) {
                    ToastUtils.showToast(this.context, 0, ResourceManager.getInstance().getString(R.string.other_time_not_vaild));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                } else {
                    // A time equal to now or to the limit passes, because both checks are strict.
                    this.onTimeSelectedListener.onTimeSelect(selectedStr, this.selectedTime);
                }
            }
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_time_picker);
        Window window = getWindow();
        // Makes the window fill the screen, anchored to the bottom with a keyed background colour;
        // this is skipped when the dialog has no window.
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setGravity(Gravity.BOTTOM);
            lp.x = 0;
            lp.y = 0;
            window.setBackgroundDrawable(new ColorDrawable(KeyedValueHelpers.parseKeyedColor("", "", StringDecryptor.decrypt("", ""))));
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        this.tipsView = (LMTextView) findViewById(R.id.picker_tips);
        this.tipsArrow = (BaseImageView) findViewById(R.id.picker_tips_arrow);
        this.detailButton = (BaseImageView) findViewById(R.id.picker_detail);
        this.okButton = (LMTextView) findViewById(R.id.picker_ok);
        this.okButton.setTextColor(ResourceManager.getInstance().getColor(R.color.color_theme1_ff));
        final CustomDatePicker datePicker = (CustomDatePicker) findViewById(R.id.date_picker);
        final CustomTimePicker timePicker = (CustomTimePicker) findViewById(R.id.time_picker);
        datePicker.setPickerWidth(50);
        // 393216 is ViewGroup.FOCUS_BLOCK_DESCENDANTS, which stops the pickers' child views from
        // taking focus.
        datePicker.setDescendantFocusability(393216);
        // Gives each inner picker a left margin from DeviceUtils.getDeviceInfo(9) and the other
        // margins from getDeviceInfo(0); an exception, such as layout params of another type, is
        // logged and that picker keeps its old params.
        for (NumberPicker picker : datePicker.pickers) {
            if (picker != null) {
                datePicker.getContext();
                try {
                    LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) picker.getLayoutParams();
                    if (llp == null) {
                        llp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    llp.setMargins(DeviceUtils.getDeviceInfo(9), DeviceUtils.getDeviceInfo(0), DeviceUtils.getDeviceInfo(0), DeviceUtils.getDeviceInfo(0));
                    picker.setLayoutParams(llp);
                } catch (Exception e) {
                    com.ralviria.recordlib.service.util.ModuleLog.debug("", StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e);
                }
            }
        }
        // Fields 1, 2, 5 and 11 are YEAR, MONTH, DAY_OF_MONTH and HOUR_OF_DAY, so the selection
        // starts at the current date and hour.
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        this.year = calendar.get(1);
        this.month = calendar.get(2);
        this.day = calendar.get(5);
        this.hour = calendar.get(11);
        this.initialDay = this.day;
        this.initialHour = this.hour;
        this.selectedUnit = this.minusValues[0];
        // The date callback object receives this dialog and both pickers.
        datePicker.init(this.year, this.month, this.day, new DateTimePickerDialog$1(this, timePicker, datePicker));
        timePicker.setIs24HourView(true);
        timePicker.setPickerWidth(50);
        timePicker.setMinusValues(this.minusValues);
        // The time picker's lowest selectable hour is set to the current hour.
        timePicker.setHourMinValue(this.hour);
        timePicker.setDescendantFocusability(393216);
        timePicker.setOnTimeChangedListener(new DateTimePickerDialog$2(this));
        findViewById(R.id.blank).setOnClickListener(new DateTimePickerDialog$3(this));
        // Both buttons go to onClick, which tells them apart by view id.
        this.okButton.setOnClickListener(this);
        this.detailButton.setOnClickListener(this);
    }

    public DateTimePickerDialog(Context context, int theme) {
        super(context, theme);
    }
}
