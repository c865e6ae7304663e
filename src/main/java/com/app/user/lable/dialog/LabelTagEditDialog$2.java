/*
 * Close-button handler: it dismisses the owning dialog, then reports the click to the analytics
 * tracker.
 */
package com.app.user.lable.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class LabelTagEditDialog$2 implements View.OnClickListener {
    final LabelTagEditDialog owner;

    public LabelTagEditDialog$2(LabelTagEditDialog dialog) {
        owner = dialog;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        owner.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
