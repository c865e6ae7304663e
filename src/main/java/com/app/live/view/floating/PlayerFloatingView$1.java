/*
 * Click handler for the close icon: it forwards the press to the owner's listener, passing the
 * owning PlayerFloatingView, and then records the click with the Sensors Data auto-track helper.
 */
package com.app.live.view.floating;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class PlayerFloatingView$1 implements View.OnClickListener {
    final PlayerFloatingView this$0;

    public PlayerFloatingView$1(PlayerFloatingView this$0) {
        this.this$0 = this$0;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The listener is optional; with none set, the click is only tracked.
        if (this.this$0.viewClickListener != null) {
            this.this$0.viewClickListener.onCloseClick(this.this$0);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
