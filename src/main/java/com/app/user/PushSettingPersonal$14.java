/*
 * Switch listener that copies its checked state into the static enabled flag on IMBridgeHelper.
 */
package com.app.user;

import android.widget.CompoundButton;

import com.live.imutil.IMBridgeHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class PushSettingPersonal$14 implements CompoundButton.OnCheckedChangeListener {
    final /* synthetic */ PushSettingPersonal this$0;

    public PushSettingPersonal$14(PushSettingPersonal personal) {
        this.this$0 = personal;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    @SensorsDataInstrumented
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The returned instance is not kept, because the flag written next is static and is shared
        // by every reader of IMBridgeHelper.enabled.
        IMBridgeHelper.getInstance();
        IMBridgeHelper.enabled = isChecked;
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }
}
