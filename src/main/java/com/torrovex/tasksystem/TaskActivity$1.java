/*
 * Click listener that closes its TaskActivity and then passes the clicked view to the analytics
 * click tracker.
 */
package com.torrovex.tasksystem;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class TaskActivity$1 implements View.OnClickListener {
    final TaskActivity taskActivity;

    public TaskActivity$1(TaskActivity activity) {
        this.taskActivity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        this.taskActivity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
