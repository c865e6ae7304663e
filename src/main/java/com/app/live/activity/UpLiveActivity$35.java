/*
 * Dialog button listener that forwards to the activity's reportDialogClose with the new-host
 * guiding flag given at construction. It then records the click with the analytics auto-track
 * helper.
 */
package com.app.live.activity;

import android.content.DialogInterface;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class UpLiveActivity$35
        implements android.content.DialogInterface.OnClickListener
{

    @Override
    @SensorsDataInstrumented
    public void onClick(DialogInterface dialoginterface, int i)
    {
        // The same call backs the continue button in $32.
        UpLiveActivity.reportDialogClose(upLiveActivity, isNewHostGuiding);
        SensorsDataAutoTrackHelper.trackDialog(dialoginterface, i);
    }

    public UpLiveActivity$35(UpLiveActivity upLiveActivity, boolean flag) {
        this.upLiveActivity = upLiveActivity
        ;
        isNewHostGuiding = flag;
    }

    final UpLiveActivity upLiveActivity;
    final boolean isNewHostGuiding;
}
