/*
 * Click listener that opens the level screen from the stored activity and then logs the click to
 * analytics.
 */
package com.app.user.dialog;

import android.app.Activity;
import android.view.View;

import com.app.user.LevelActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class DialogUtils$29 implements View.OnClickListener {
    final Activity val$activity;
    final int val$from;

    public DialogUtils$29(int from, Activity activity) {
        super();
        this.val$from = from;
        this.val$activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Both branches call startLevelActivity with the same activity, so the click has the same
        // effect whatever value from holds.
        if(this.val$from == 1) {
            LevelActivity.startLevelActivity(this.val$activity);
        }
        else {
            LevelActivity.startLevelActivity(this.val$activity);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
