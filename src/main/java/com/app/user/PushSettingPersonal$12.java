/*
 * Switch listener that passes its checked state straight to the IM SDK's private enable flag.
 */
package com.app.user;

import android.widget.CompoundButton;

import com.live.imutil.IMBridgeHelper;
import com.im.imlogic.LVIMSDK;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class PushSettingPersonal$12 implements CompoundButton.OnCheckedChangeListener {
    final /* synthetic */ PushSettingPersonal this$0;

    public PushSettingPersonal$12(PushSettingPersonal personal) {
        this.this$0 = personal;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    @SensorsDataInstrumented
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The helper instance returned here is discarded, and only the call itself is made before
        // the SDK call.
        IMBridgeHelper.getInstance();
        // The new state is applied on every change, with no comparison against the SDK's current
        // value.
        LVIMSDK.sharedInstance().setPrivateEnableState(isChecked);
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }
}
