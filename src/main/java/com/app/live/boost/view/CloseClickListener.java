/*
 * Close-button handler for BoostVcallConfirmDialog that behaves like the cancel button, so closing
 * also reaches the listener as onCancleClick.
 */
package com.app.live.boost.view;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class CloseClickListener implements View.OnClickListener {
    final BoostVcallConfirmDialog dialog;

    public CloseClickListener(BoostVcallConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Because the dismiss comes first, a null listener still closes the dialog.
        this.dialog.dismiss();
        if (this.dialog.listener != null) {
            this.dialog.listener.onCancleClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
