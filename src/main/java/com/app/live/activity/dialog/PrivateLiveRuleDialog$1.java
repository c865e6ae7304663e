/*
 * Click listener that closes the PrivateLiveRuleDialog it holds, then reports the click to Sensors
 * auto-tracking.
 */
package com.app.live.activity.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class PrivateLiveRuleDialog$1 implements View.OnClickListener {
    final PrivateLiveRuleDialog this$0;

    public PrivateLiveRuleDialog$1(final PrivateLiveRuleDialog this$0) {
        this.this$0 = this$0;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(final View view) {
        this.this$0.dismiss();
        // Reporting runs last, after the dismissal, on the same clicked view.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
