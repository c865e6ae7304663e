/*
 * Click handler for a close control: it hides the keyboard, posts CloseRunnable to run 200 ms
 * later on the main thread, and reports the click to Sensors analytics. Its behaviour matches the
 * back handler step for step.
 */
package com.app.notification;

import android.view.View;

import com.app.common.run.MainThreadHandler;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class CloseClickListener
        implements android.view.View.OnClickListener
{
    final ActivityAct activity;


    public CloseClickListener(ActivityAct activity)
    {
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view)
    {
        activity.hideKeyboard();
        MainThreadHandler.postDelayed(new CloseRunnable(this), 200L);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
