/*
 * Click listener that toggles the visibility of the screen's apkInfoTv view.
 */
package com.app.user;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class PushSettingPersonal$2 implements View.OnClickListener {
    final /* synthetic */ PushSettingPersonal this$0;

    public PushSettingPersonal$2(PushSettingPersonal personal) {
        this.this$0 = personal;
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Any state other than VISIBLE counts as hidden: an INVISIBLE or GONE view becomes
        // VISIBLE, and a VISIBLE one becomes GONE, so the view collapses and gives up its space.
        if (this.this$0.apkInfoTv.getVisibility() != View.VISIBLE) {
            this.this$0.apkInfoTv.setVisibility(View.VISIBLE);
        } else {
            this.this$0.apkInfoTv.setVisibility(View.GONE);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
