/*
 * Handles taps on the call area: it calls the listener's onCallClicked if a listener is set, then
 * passes the view to the auto-tracking helper; no code is reported.
 */
package com.app.user.view;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class AnchorBottomLayout$11 implements View.OnClickListener {

    final AnchorBottomLayout layout;

    public AnchorBottomLayout$11(AnchorBottomLayout anchorBottomLayout) {
        this.layout = anchorBottomLayout;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // With no listener set, the tap is only tracked.
        if (this.layout.listener != null) {
            this.layout.listener.onCallClicked();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
