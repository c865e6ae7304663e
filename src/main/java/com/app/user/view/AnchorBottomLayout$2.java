/*
 * Handles taps on the message area: it calls the listener's onMessageClicked if a listener is set,
 * reports code 4015, and passes the view to the auto-tracking helper; layout state is left
 * unchanged.
 */
package com.app.user.view;

import android.view.View;

import com.app.util.ActionReporter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class AnchorBottomLayout$2 implements View.OnClickListener {

    final AnchorBottomLayout layout;

    public AnchorBottomLayout$2(AnchorBottomLayout anchorBottomLayout) {
        this.layout = anchorBottomLayout;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (this.layout.listener != null) {
            this.layout.listener.onMessageClicked();
        }
        // The report runs whether or not a listener is set.
        ActionReporter.reportCode(4015);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
