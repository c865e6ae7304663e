/*
 * Dialog click listener that clears the owner's encryptor and sets its finish-on-stop flag to
 * false. It then reports the click to the Sensors analytics helper.
 */
package com.app.live.activity.classload;

import android.content.DialogInterface;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ExitDialogClickListener implements DialogInterface.OnClickListener {
    private final LiveVideoPlayerFragment owner;

    public ExitDialogClickListener(LiveVideoPlayerFragment owner) {
        this.owner = owner;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(DialogInterface dialog, int which) {
        owner.encryptor = null;
        owner.finishOnStop = false;
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }
}
