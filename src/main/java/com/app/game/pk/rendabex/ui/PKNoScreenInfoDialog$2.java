/*
 * Passes a tap on the restart control to the helper's callback as onReStart, then records the
 * click. After teardown the callback is null, so a tap is only tracked.
 */
package com.app.game.pk.rendabex.ui;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class PKNoScreenInfoDialog$2 implements View.OnClickListener {
    final PKNoScreenInfoHelper this$0;

    public PKNoScreenInfoDialog$2(PKNoScreenInfoHelper this$0) {
        this.this$0 = this$0;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (this$0.callback != null) {
            this$0.callback.onReStart();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
