/*
 * Click listener for the title bar's left area. For task type 1 it first opens the video list
 * screen with arguments 3 and 4. For any type it then closes the screen and tracks the click.
 */
package com.torrovex.tasksystem;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.AppGlobals;

class TaskActivity$2 implements View.OnClickListener {
    final TaskActivity taskActivity;

    public TaskActivity$2(TaskActivity activity) {
        this.taskActivity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        TaskActivity activity = this.taskActivity;
        // Any other type, including the default 0 when the extra was absent, only finishes the
        // screen.
        if (activity.taskType == 1) {
            AppGlobals.commonInfo.startVideoListActivty(activity, 3, 4);
        }

        this.taskActivity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
