/*
 * Click handler that logs action code 130801 and puts the owning dialog into its loading state
 * through startLoading, then reports the click to Sensors tracking. Unlike the 130802 and 130803
 * handlers, it sends no request itself.
 */
package com.app.live.activity.dialog;

import android.view.View;

import com.app.util.ActionReporter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ShowOtherAppDialog$3 implements View.OnClickListener {
    final ShowOtherAppDialog this$0;

    public ShowOtherAppDialog$3(final ShowOtherAppDialog this$0) {
        this.this$0 = this$0;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(final View view) {
        ActionReporter.reportCode(130801);
        String tag = ShowOtherAppDialog.TAG;
        this.this$0.startLoading();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
