/*
 * Flips the selected state of the dialog's contentText on each click; that state is the boolean
 * ConfirmClickListener passes to OnConfirmClick.
 */
package com.app.live.boost.view;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ContentToggleClickListener implements View.OnClickListener {
    final BoostVcallConfirmDialog dialog;

    public ContentToggleClickListener(BoostVcallConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Each click inverts the state, so two clicks restore the starting state.
        if (this.dialog.contentText.isSelected()) {
            this.dialog.contentText.setSelected(false);
        } else {
            this.dialog.contentText.setSelected(true);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
