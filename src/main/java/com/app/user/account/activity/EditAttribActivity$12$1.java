/*
 * Applies a picked birthday once the warning dialog reports code 1. It builds the birthday text
 * from year, padded month and padded day, and stores it in pendingText and on the birthday label.
 * It then records the numeric fields and marks the form changed. If LevelUtils.isAdultAge returns
 * false for the new date, it shows the loading dialog.
 */
package com.app.user.account.activity;

import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.util.LevelUtils;

class EditAttribActivity$12$1 implements ResultCallback {
    final EditAttribActivity$12 this$1;
    final int val$dayOfMonth;
    final int val$monthOfYear;
    final int val$year;

    public EditAttribActivity$12$1(EditAttribActivity$12 editAttribActivity$12, int i, int i2, int i3) {
        this.this$1 = editAttribActivity$12;
        this.val$year = i;
        this.val$monthOfYear = i2;
        this.val$dayOfMonth = i3;
    }

    @Override
    public void onResult(int i, Object obj) {
        // Any code other than 1 discards the picked date and changes nothing.
        if (i == 1) {
            EditAttribActivity activity = this.this$1.this$0;
            int year = this.val$year;
            int day = this.val$dayOfMonth;
            // the picker reports months starting at 0
            int month = this.val$monthOfYear + 1;
            // Months and days below 10 get a decoded prefix before the digit. Picker month 2
            // becomes month 3 and is written as the prefix followed by "3"; month 11 is written as
            // "11".
            String monthText = month < 10
                    ? StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + String.valueOf(month)
                    : String.valueOf(month);
            String dayText;
            if (day < 10) {
                StringBuilder padBuilder = new StringBuilder();
                dayText = BeamDataUtils.appendNumberAndGet(day, "", "", StringDecryptor.decrypt("", ""), padBuilder);
            } else {
                dayText = String.valueOf(day);
            }
            StringBuilder builder = androidx.work.impl.workers.a_2.o(year);
            androidx.work.impl.workers.a_2.D("", "", StringDecryptor.decrypt("", ""), builder, monthText);
            String birthday = activity.pendingText = KeyedValueHelpers.appendAndGet("", "",
                    StringDecryptor.decrypt("", ""), builder, dayText);
            activity.birthdayText.setAppText(birthday);
            // birthMonth is stored 1-based, matching the values parsed from the saved birthday
            // string.
            activity.birthYear = year;
            activity.birthMonth = month;
            activity.birthDay = day;
            activity.markChanged();
            // The age check reads the fields just assigned, so it must stay after those
            // assignments.
            if (!LevelUtils.isAdultAge(activity.birthYear, activity.birthMonth, activity.birthDay)) {
                activity.showLoadingDialog();
            }
        }
    }
}
