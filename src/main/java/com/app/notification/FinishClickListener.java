/*
 * Click handler that finishes the activity at once, with no keyboard hiding, delay or web history
 * check as in the back and close handlers, and then reports the click to Sensors analytics.
 */
package com.app.notification;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class FinishClickListener
        implements android.view.View.OnClickListener
{
    final ActivityAct activity;

    public FinishClickListener(ActivityAct activity)
    {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view)
    {
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
