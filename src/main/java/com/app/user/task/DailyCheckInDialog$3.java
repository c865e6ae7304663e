/*
 * Click listener for a view in the daily check-in dialog, with the click recorded by the Sensors
 * Data instrumentation.
 */
package com.app.user.task;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class DailyCheckInDialog$3
    implements View.OnClickListener
{

    BaseCheckInDialog dialog;

    public DailyCheckInDialog$3(BaseCheckInDialog basecheckindialog)
    {
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v)
    {
        throw null;
    }
}
