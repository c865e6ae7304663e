/*
 * A FrameLayout holding two 24-hour CustomTimePicker wheels, one for a start time and one for an
 * end time, whose hour and minute wheels show string arrays instead of plain numbers. Each
 * selection is kept as an index into whichever array that wheel shows right now. When the start
 * time changes, its listener rebuilds the end hour list as a tail slice of allHourOptions. Both
 * listeners narrow the end minute list when the start and end hour labels match, or cut it to a
 * single entry when the last end hour is chosen. getStartTime and getEndTime join the selected
 * labels, and the static helpers build minute labels and split a time string.
 */
package com.app.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.dialog.datepicker.CustomTimePicker;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;

/**
 * 选择起始和结束时间.
 */
public class TimerSectionPicker extends FrameLayout {

    /**
     * Start wheel; its hour positions map straight onto startHourOptions, so startHourIndex equals
     * the reported hourOfDay.
     */
    public final CustomTimePicker startPicker;
    public final CustomTimePicker endPicker;

    /**
     * Current end hour labels: allHourOptions at first, then a fresh tail slice of it after each
     * start change, so endHourIndex is a position in this slice, not an hour of day.
     */
    public String[] endHourOptions;
    public String[] startMinuteOptions;
    public String[] endMinuteOptions;
    /**
     * Full minute label list built once in the constructor; start minutes always use it, while end
     * minutes use it, a slice of it, or a one-entry array.
     */
    public String[] minuteOptions;
    /**
     * Source for every endHourOptions slice; never changed after construction.
     */
    public final String[] allHourOptions = new String[]{
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
    };// 获取24小时，用于计算结束时间

    /**
     * Labels shown on the start hour wheel, indexed directly by the start hourOfDay.
     */
    public final String[] startHourOptions = new String[]{
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
    };
    /**
     * These indexes are shared by the listeners and the getters; the getters only check them
     * against the current array lengths.
     */
    public int startHourIndex;
    public int startMinuteIndex;
    public int endHourIndex;
    public int endMinuteIndex;

    public TimerSectionPicker(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The end list starts full so that the endHourIndex of 1 set at the end of the constructor
        // points into a 24-entry array.
        endHourOptions = allHourOptions;
        LayoutInflater.from(context).inflate(R.layout.timer_section_picker_layout, this);
        startPicker = (CustomTimePicker) findViewById(R.id.left_timer_picker);
        startPicker.setPickerWidth(50);
        startPicker.setIs24HourView(true);
        startPicker.setDescendantFocusability(TimePicker.FOCUS_BLOCK_DESCENDANTS);// 阻止子控件获取焦点

        // Both wheels render values through a format pattern that StringDecoder produces at
        // runtime, and the same setup is repeated for the end picker below.
        startPicker.setMinuteFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return String.format(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), value);
            }
        });
        startPicker.setHourFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return String.format(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), value);
            }
        });

        endPicker = (CustomTimePicker) findViewById(R.id.right_timer_picker);
        endPicker.setPickerWidth(50);
        endPicker.setIs24HourView(true);
        endPicker.setDescendantFocusability(TimePicker.FOCUS_BLOCK_DESCENDANTS);
        endPicker.setMinuteFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return String.format(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), value);
            }
        });
        endPicker.setHourFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return String.format(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), value);
            }
        });
        // Runs on every start change: it records the new indexes, rebuilds the end hour list,
        // tries to keep the previously chosen end hour label, then picks the end minute list.
        startPicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker timePicker, int hourOfDay, int minute) {
                startHourIndex = hourOfDay;
                startMinuteIndex = minute;
                // The old end hour label is kept so that it can be found again by text in the new,
                // shorter list.
                String endHour = "";

                if (endHourIndex >= 0 && endHourIndex < endHourOptions.length) {
                    // 保持上一次的位置不变
                    endHour = endHourOptions[endHourIndex];
                }
                // Unless the last minute entry is chosen, the slice starts one position before the
                // start hour. With start 5 and minute index 10, the slice starts at 4; with minute
                // index 59 of 60, it starts at 5; hour 0 stays at 0.
                if (minute != startMinuteOptions.length - 1) {
                    if (hourOfDay > 0) {
                        hourOfDay--;
                    } else {
                        hourOfDay = 0;
                    }
                }

                // The slice length is 24 minus the start position, so a start at 4 gives 20 end
                // hour entries.
                String[] operAllHourOptions = new String[allHourOptions.length - hourOfDay];
                System.arraycopy(allHourOptions, hourOfDay, operAllHourOptions, 0, operAllHourOptions.length);
                endHourOptions = operAllHourOptions;
                // Defaults to the first entry in case the old label is no longer in the slice.
                endHourIndex = 0;
                endPicker.setHourDisplayedValues(endHourOptions);
                for (int i = 0; i < endHourOptions.length; i++) {
                    if (endHourOptions[i].equalsIgnoreCase(endHour)) {
                        endHourIndex = i;
                        break;
                    }
                }
                if (endHourIndex >= endHourOptions.length) {// 如果超出限制
                    endHourIndex = endHourOptions.length - 1;
                }
                // The end wheel takes a position in endHourOptions, not a clock hour.
                endPicker.setCurrentHour(endHourIndex);

                // 结束小时为最后一项时，分钟只保留一个选项
                if (endHourIndex == endHourOptions.length - 1 && endMinuteOptions.length != 1) {
                    // The last end hour allows one minute label only; the index is reset so
                    // getEndTime stays in bounds.
                    endMinuteOptions = new String[]{StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))};
                    endMinuteIndex = 0;
                } else {
                    // Labels are compared, not indexes, because the end list is offset from the
                    // start list.
                    if (startHourOptions[startHourIndex].equalsIgnoreCase(endHourOptions[endHourIndex])) {
                        // 选中小时一致时，根据开始分钟显示可选结束分钟
                        String[] operAllMinuteOptions = new String[minuteOptions.length - startMinuteIndex - 1];
                        // Copies the minutes after the start minute. With a start minute index of
                        // 10 out of 60, this gives 49 entries, taken from positions 11 to 59; an
                        // index of 59 gives an empty array.
                        System.arraycopy(minuteOptions, startMinuteIndex + 1, operAllMinuteOptions, 0, operAllMinuteOptions.length);
                        endMinuteOptions = operAllMinuteOptions;
                    } else {
                        // Different hours share the full list by reference, so minuteOptions
                        // itself must never be modified in place.
                        endMinuteOptions = minuteOptions;
                    }
                }

                endPicker.setMinusValues(endMinuteOptions);
            }
        });

        // hourOfDay here is a position in the current endHourOptions slice; only the end minute
        // list is rebuilt, with the same rules the start listener uses.
        endPicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                endHourIndex = hourOfDay;
                endMinuteIndex = minute;
                if (hourOfDay == endHourOptions.length - 1 && endMinuteOptions.length != 1) {
                    endMinuteOptions = new String[]{StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))};
                } else {
                    // Uses the stored startMinuteIndex, so the end minutes always begin after
                    // whatever start minute was last picked.
                    if (startHourOptions[startHourIndex].equalsIgnoreCase(endHourOptions[hourOfDay])) {
                        // 选中小时一致时，根据开始分钟显示可选结束分钟
                        String[] operAllMinuteOptions = new String[minuteOptions.length - startMinuteIndex - 1];
                        System.arraycopy(minuteOptions, startMinuteIndex + 1, operAllMinuteOptions, 0, operAllMinuteOptions.length);
                        endMinuteOptions = operAllMinuteOptions;
                    } else {
                        endMinuteOptions = minuteOptions;
                    }
                }
                endPicker.setMinusValues(endMinuteOptions);
            }
        });

        // A step of 1 gives 60 labels, one per minute from 0 to 59.
        minuteOptions = buildMinuteOptions(1);
        startMinuteOptions = minuteOptions;
        endMinuteOptions = minuteOptions;
        startPicker.setMinusValues(startMinuteOptions);
        endPicker.setMinusValues(endMinuteOptions);
        // Initial hour labels are set here, after the listeners are attached, and the start list
        // and the full end list both have 24 entries.
        endPicker.setHourDisplayedValues(allHourOptions);
        startPicker.setHourDisplayedValues(startHourOptions);
        startHourIndex = 0;
        startMinuteIndex = 0;
        // The end starts at position 1 of the full list, while the start sits at position 0.
        endHourIndex = 1;
        endMinuteIndex = 0;
    }

    /**
     * Builds 60/step labels for multiples of the step. A step of 15 gives 0, 15, 30, 45; a step of
     * 7 gives 8 labels ending at 49; a step of 0 or 60 falls back to 15.
     */
    public static String[] buildMinuteOptions(int separateMin) {
        if (separateMin >= 60 || separateMin <= 0) separateMin = 15;
        String[] minuteOptions = new String[60 / separateMin];
        for (int i = 0; i < minuteOptions.length; i++) {
            int minu = separateMin * i;
            // Values of 10 and over are plain decimal text; smaller values are built by
            // AnchorSubJsonUtils.appendIntWithKey.
            minuteOptions[i] = minu >= 10 ? String.valueOf(minu) : AnchorSubJsonUtils.appendIntWithKey(minu, "", "", StringDecryptor.decrypt("", ""), new StringBuilder());
        }
        return minuteOptions;
    }

    /**
     * 解析时间字符串中的小时和分钟.
     */
    public static Pair parseHourMinute(String timeInfo) {
        // A null or empty input gives (0, 0).
        if (TextUtils.isEmpty(timeInfo)) {
            return new Pair(0, 0);
        }
        // If the split yields fewer than two parts, the result is (0, 0); parts after the second
        // are ignored.
        String[] splits = com.vk.sdk.api.model.b.A("", "", StringDecryptor.decrypt("", ""), timeInfo);
        if (splits.length < 2) {
            return new Pair(0, 0);
        } else {
            int hour = 0;
            int minu = 0;
            // Each part is parsed on its own, so a bad hour and a good minute of 30 still give (0,
            // 30).
            try {
                hour = Integer.parseInt(splits[0]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                minu = Integer.parseInt(splits[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returns an untyped Pair holding boxed Integer hour and minute values.
            return new Pair(hour, minu);
        }
    }

    /**
     * Joins the selected start hour label, a separator appended by KeyedValueHelpers, and the
     * start minute label; it returns "" when either index is past the end of its array.
     */
    public String getStartTime() {
        if (startHourOptions == null || startMinuteOptions == null || startHourIndex >= startHourOptions.length || startMinuteIndex >= startMinuteOptions.length) {
            return "";
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append(startHourOptions[startHourIndex]);
            KeyedValueHelpers.appendKeyed("", "", StringDecryptor.decrypt("", ""), builder);
            return builder.append(startMinuteOptions[startMinuteIndex]).toString();
        }
    }

    /**
     * Reads the current end slices, so the hour label comes from the list the start listener last
     * rebuilt; it returns "" under the same index check.
     */
    public String getEndTime() {
        if (endHourOptions == null || endMinuteOptions == null || endHourIndex >= endHourOptions.length || endMinuteIndex >= endMinuteOptions.length) {
            return "";
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append(endHourOptions[endHourIndex]);
            KeyedValueHelpers.appendKeyed("", "", StringDecryptor.decrypt("", ""), builder);
            return builder.append(endMinuteOptions[endMinuteIndex]).toString();
        }
    }
}
