/*
 * Click handler for the confirmation dialog's yes button. It closes the confirmation and the date
 * picker, each only if still set, then passes the formatted date to the listener.
 */
package com.torrovex.video.chat.util;

import android.app.Dialog;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class MyDatePickDialog$6 implements View.OnClickListener {
    final DatePickDialog this$0;

    public MyDatePickDialog$6(DatePickDialog datePickDialog) {
        this$0 = datePickDialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        Dialog altDialog = this$0.altDialog;
        if (altDialog != null) {
            altDialog.dismiss();
        }
        Dialog dialog = this$0.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // No ready check applies here, because reaching this button already means passing through
        // the confirmation.
        MyDatePickDialog$DatePickerListener pickerListener = this$0.pickerListener;
        if (pickerListener != null) {
            pickerListener.onSaveBirthday(this$0.formatDate());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
