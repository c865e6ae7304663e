/*
 * Closes the friend-finder screen when its back image is tapped, then reports the click to the
 * Sensors Data auto-tracker.
 */
package com.app.letter.view.activity;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class FindFriendBackClickListener implements View.OnClickListener {
    final GroupFindFriendActivity groupActivity;

    public FindFriendBackClickListener(GroupFindFriendActivity groupFindFriendActivity) {
        this.groupActivity = groupFindFriendActivity;
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Finishing first runs the activity's finish override, which puts the selected users into
        // the result before the click is tracked.
        this.groupActivity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
