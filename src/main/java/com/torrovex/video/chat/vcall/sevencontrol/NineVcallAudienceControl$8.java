/*
 * No handler of the removal confirmation. It only clears the stored dialog, so that a new one can
 * be built, and then passes the click to tracking.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

import android.content.DialogInterface;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class NineVcallAudienceControl$8 implements DialogInterface.OnClickListener {
    final NineVcallAudienceControl control;

    public NineVcallAudienceControl$8(NineVcallAudienceControl control) {
        this.control = control;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(DialogInterface dialogInterface, int i) {
        this.control.securityHelper = null;
        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
    }
}
