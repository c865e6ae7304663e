/*
 * Click handler that dismisses the date picker dialog and then reports the click to Sensors Data
 * auto-tracking.
 */
package com.torrovex.video.chat.util;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class MyDatePickDialog$3 implements View.OnClickListener {
    final DatePickDialog this$0;

    public MyDatePickDialog$3(DatePickDialog datePickDialog) {
        this$0 = datePickDialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        this$0.dialog.dismiss();
        // Tracking runs after the handler's own work, as in the other click handlers here.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
