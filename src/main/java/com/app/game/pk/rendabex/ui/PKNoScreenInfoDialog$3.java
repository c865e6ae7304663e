/*
 * Positive button of the surrender confirmation built in PKNoScreenInfoDialog$1. If a callback is
 * still set, it tells that callback to close the no-screen PK through onCloseNoScreen, then
 * records the press.
 */
package com.app.game.pk.rendabex.ui;

import android.content.DialogInterface;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class PKNoScreenInfoDialog$3 implements DialogInterface.OnClickListener {
    final PKNoScreenInfoHelper this$0;

    public PKNoScreenInfoDialog$3(PKNoScreenInfoHelper this$0) {
        this.this$0 = this$0;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(DialogInterface dialog, int which) {
        if (this$0.callback != null) {
            this$0.callback.onCloseNoScreen();
        }
        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
    }
}
