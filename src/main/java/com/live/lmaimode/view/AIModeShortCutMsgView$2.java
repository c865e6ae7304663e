/*
 * Handles a tap on the message text: sends the text currently shown to the outer view's callback,
 * if one is set, then reports the click to Sensors Data tracking.
 */
package com.live.lmaimode.view;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class AIModeShortCutMsgView$2 implements View.OnClickListener {
    final AIModeShortCutMsgView this$0;

    public AIModeShortCutMsgView$2(AIModeShortCutMsgView arg1) {
        super();
        this.this$0 = arg1;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if(this.this$0.callBack != null) {
            this.this$0.callBack.onShortCutMsgClick(this.this$0.msgText.getText().toString());
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
