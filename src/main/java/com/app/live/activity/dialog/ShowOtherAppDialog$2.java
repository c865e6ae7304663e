/*
 * Click handler that logs action code 130803, asks ShowOtherAppDialog to send its request for the
 * owning dialog, then reports the click to Sensors tracking. It differs from the 130802 handler
 * only in the code it reports.
 */
package com.app.live.activity.dialog;

import android.view.View;

import com.app.util.ActionReporter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ShowOtherAppDialog$2 implements View.OnClickListener {
    final ShowOtherAppDialog this$0;

    public ShowOtherAppDialog$2(final ShowOtherAppDialog this$0) {
        this.this$0 = this$0;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(final View view) {
        ActionReporter.reportCode(130803);
        ShowOtherAppDialog.sendRequest(this.this$0);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
