/*
 * Handles taps on the follow area: it flips the layout's followed flag, calls the listener's
 * onFollowClicked if a listener is set, reports code 4014, then passes the view to the
 * auto-tracking helper.
 */
package com.app.user.view;

import android.view.View;

import com.app.util.ActionReporter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class AnchorBottomLayout$1 implements View.OnClickListener {

    final AnchorBottomLayout layout;

    public AnchorBottomLayout$1(AnchorBottomLayout anchorBottomLayout) {
        this.layout = anchorBottomLayout;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The flag flips before the listener runs, so onFollowClicked already sees the new
        // followed value.
        this.layout.followed = !this.layout.followed;
        if (this.layout.listener != null) {
            this.layout.listener.onFollowClicked();
        }
        ActionReporter.reportCode(4014);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
