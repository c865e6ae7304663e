/*
 * Shows a bottom dialog that cannot be cancelled and lets the user pick a daily answer window as a
 * start and an end time. When callSetting is set, onAttached seeds the picker. Minute options come
 * from the answer time unit, the saved start and end times are mapped to wheel indexes, and the
 * end-hour list is a slice of allHourOptions beginning at or just before the start hour.
 * callSetting also supplies the time-zone label. Confirm passes the picked times to resultCallback
 * as status 1 with a Pair of start and end, and cancel, close and confirm all dismiss the dialog.
 */
package com.app.live.activity.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import com.app.ConstantStrings;
import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.live.utils.GetChatCallSettingMessage$Result;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.StringDecoder;
import com.app.view.LMCommonImageView;
import com.app.view.TimerSectionPicker;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ChatCallSetTimeDialog extends LMDialogProxy implements View.OnClickListener {
    public LMTextView timeZoneView;
    public TimerSectionPicker timerPicker;
    public LMTextView cancelView;
    public LMTextView confirmView;
    public LMCommonImageView closeView;
    public ResultCallback resultCallback;
    public GetChatCallSettingMessage$Result callSetting;

    public ChatCallSetTimeDialog(Context context) {
        super(context);
    }

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.CHAT_CALL_SET_TIME_DIALOG_ID)
                .setContentView(R$layout.chat_call_setting_time_dialog_layout)
                .setGravity(7)
                .setCancelable(false)
                .setBackgroundAlpha(0.2f)
                .build();
    }

    @Override
    public final void onAttached() {
        timeZoneView = (LMTextView) findViewById(R$id.time_utc_tv);
        cancelView = (LMTextView) findViewById(R$id.cancel);
        confirmView = (LMTextView) findViewById(R$id.confirm);
        closeView = (LMCommonImageView) findViewById(R$id.lv_close);
        TimerSectionPicker picker = (TimerSectionPicker) findViewById(R$id.timer_picker);
        timerPicker = picker;
        if (callSetting != null) {
            String answerStartTime = callSetting.getAnswerStartTime();
            String answerEndTime = callSetting.getAnswerEndTime();
            int answerTimeUnit = callSetting.getAnswerTimeUnit();
            // One array serves as the general, start and end minute options.
            String[] minuteValues = TimerSectionPicker.buildMinuteOptions(answerTimeUnit);
            picker.minuteOptions = minuteValues;
            picker.startMinuteOptions = minuteValues;
            picker.endMinuteOptions = minuteValues;
            Pair startPair = TimerSectionPicker.parseHourMinute(answerStartTime);
            int startHour = (Integer) startPair.first;
            int startMinute = (Integer) startPair.second;
            Pair endPair = TimerSectionPicker.parseHourMinute(answerEndTime);
            int endHour = (Integer) endPair.first;
            int endMinute = (Integer) endPair.second;
            String[] hourValues = picker.startHourOptions;
            // The start hour is used directly as an index into startHourOptions, so an hour
            // outside that array falls back to index 0.
            if (startHour < 0 || startHour >= hourValues.length) {
                startHour = 0;
            }
            // A minute not found among the options stays at index 0; an option that fails to parse
            // becomes -1, so it cannot match a parsed minute. For options "00", "15", "30" and
            // "45", a start of 09:30 gives index 2.
            int startMinuteIndex = 0;
            int endMinuteIndex = 0;
            for (int i = 0; i < picker.minuteOptions.length; i++) {
                int minute;
                try {
                    minute = Integer.parseInt(picker.minuteOptions[i]);
                } catch (Exception e) {
                    e.printStackTrace();
                    minute = -1;
                }
                if (minute == startMinute) {
                    startMinuteIndex = i;
                }
                if (minute == endMinute) {
                    endMinuteIndex = i;
                }
            }
            // The end hours offered begin at or just before the start hour
            int endHourStart;
            // When the start minute is the last option, end hours begin at startHour; otherwise
            // they begin one hour earlier, never below 0. Start 9 with a non-last minute slices
            // from index 8, so a 24-entry allHourOptions gives 16 end hours.
            if (startMinuteIndex == picker.startMinuteOptions.length - 1) {
                endHourStart = startHour;
            } else if (startHour > 0) {
                endHourStart = startHour - 1;
            } else {
                endHourStart = 0;
            }
            String[] endHourSource = picker.allHourOptions;
            int endHourCount = endHourSource.length - endHourStart;
            String[] endHourValues = new String[endHourCount];
            System.arraycopy(endHourSource, endHourStart, endHourValues, 0, endHourCount);
            picker.endHourOptions = endHourValues;
            int endHourIndex = 0;
            // An end hour not in the slice leaves index 0; an option that fails to parse becomes 0
            // and so matches an end hour of 0, and with duplicates the last match wins.
            for (int i = 0; i < picker.endHourOptions.length; i++) {
                int hour;
                try {
                    hour = Integer.parseInt(picker.endHourOptions[i]);
                } catch (Exception e) {
                    e.printStackTrace();
                    hour = 0;
                }
                if (hour == endHour) {
                    endHourIndex = i;
                }
            }
            if (endHourIndex >= picker.endHourOptions.length) {
                endHourIndex = picker.endHourOptions.length - 1;
            }
            // Displayed values are set before the current positions, so each index refers to the
            // array now shown.
            picker.startPicker.setMinusValues(picker.startMinuteOptions);
            picker.endPicker.setMinusValues(picker.endMinuteOptions);
            picker.endPicker.setHourDisplayedValues(picker.endHourOptions);
            picker.startPicker.setHourDisplayedValues(hourValues);
            picker.startPicker.setCurrentHour(startHour);
            picker.endPicker.setCurrentHour(endHourIndex);
            picker.startPicker.setCurrentMinute(startMinuteIndex);
            picker.endPicker.setCurrentMinute(endMinuteIndex);
            // Keeps the picker's own stored indexes in step with the wheels just positioned.
            picker.startHourIndex = startHour;
            picker.endHourIndex = endHourIndex;
            picker.startMinuteIndex = startMinuteIndex;
            picker.endMinuteIndex = endMinuteIndex;
        }
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        closeView.setOnClickListener(this);

        if (callSetting != null) {
            callSetting.isPriceFreeInput();
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            // A positive zone gets an extra prefix before its number; zero and negative zones are
            // appended as is, a negative one bringing its own minus sign.
            if (callSetting.getTimeZone() > 0) {
                sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")) + callSetting.getTimeZone());
            } else {
                sb.append(callSetting.getTimeZone());
            }
            // The builder is passed to a helper, and the string it returns becomes the label.
            String timeZone = androidx.work.impl.workers.a_2.C("", "",
                    StringDecryptor.decrypt("", ""), sb);
            timeZoneView.setAppText(timeZone);
        }
    }

    @Override
    public final void onClick(View v) {
        if (v == cancelView || v == closeView) {
            // Closes without calling resultCallback.
            super.dismiss();
        } else if (v == confirmView) {
            if (timerPicker != null) {
                String startTime = timerPicker.getStartTime();
                String endTime = timerPicker.getEndTime();
                // If either time is empty, no result is sent, but the dialog still closes.
                if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                    if (resultCallback != null) {
                        resultCallback.onResult(1, new Pair<>(startTime, endTime));
                    }
                }
            }
            super.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
