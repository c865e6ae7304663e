/*
 * Click listener for the back control of ShowImageActivity: a click closes the activity through
 * finish, then passes the clicked view to SensorsDataAutoTrackHelper for click tracking.
 */
package com.app.user;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ShowImageActivity$1 implements View.OnClickListener {
    final ShowImageActivity this$0;

    public ShowImageActivity$1(ShowImageActivity showimageactivity) {
        this.this$0 = showimageactivity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        this.this$0.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
