/*
 * Negative button of the surrender confirmation. It changes no state and only records the press,
 * so declining leaves the PK and the info dialog as they were.
 */
package com.app.game.pk.rendabex.ui;

import android.content.DialogInterface;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class PKNoScreenInfoDialog$4 implements DialogInterface.OnClickListener {
    final PKNoScreenInfoHelper this$0;

    public PKNoScreenInfoDialog$4(PKNoScreenInfoHelper this$0) {
        this.this$0 = this$0;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(DialogInterface dialog, int which) {
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }
}
