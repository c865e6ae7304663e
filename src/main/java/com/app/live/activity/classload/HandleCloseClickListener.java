/*
 * View click listener that asks the owning fragment to close, passing true for both of
 * handleClose's flags. It then reports the click to the Sensors analytics helper.
 */
package com.app.live.activity.classload;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class HandleCloseClickListener implements View.OnClickListener {
    private final LiveVideoPlayerFragment owner;

    public HandleCloseClickListener(LiveVideoPlayerFragment owner) {
        this.owner = owner;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        owner.handleClose(true, true);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
