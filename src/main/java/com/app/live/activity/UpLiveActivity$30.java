/*
 * Click listener for a dialog button that closes the dialog and then records the click with the
 * analytics auto-track helper. It does this whichever button index was pressed.
 */
package com.app.live.activity;

import android.content.DialogInterface;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class UpLiveActivity$30
        implements android.content.DialogInterface.OnClickListener
{

    @Override
    @SensorsDataInstrumented
    public void onClick(DialogInterface dialoginterface, int i)
    {
        dialoginterface.dismiss();
        SensorsDataAutoTrackHelper.trackDialog(dialoginterface, i);
    }

    public UpLiveActivity$30(UpLiveActivity upLiveActivity) {
        this.upLiveActivity = upLiveActivity;
    }

    final UpLiveActivity upLiveActivity;
}
