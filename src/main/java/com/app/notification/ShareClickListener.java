/*
 * Click handler that passes the activity and its cachedData to the static
 * ActivityAct.handleShareData, then reports the click to Sensors analytics.
 */
package com.app.notification;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ShareClickListener
        implements android.view.View.OnClickListener
{
    final ActivityAct activity;

    public ShareClickListener(ActivityAct activity)
    {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view)
    {
        // The data is read at click time, so a cachedData update made before the click is the one
        // that gets shared.
        ActivityAct.handleShareData(activity, activity.cachedData);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
