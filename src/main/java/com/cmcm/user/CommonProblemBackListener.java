package com.cmcm.user;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * The back area of the common problems page's title bar: leaves the page, as its back key does.
 */
class CommonProblemBackListener implements View.OnClickListener {
    final CommonProblemAct activity;

    CommonProblemBackListener(CommonProblemAct activity) {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
