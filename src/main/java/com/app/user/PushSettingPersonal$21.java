/*
 * Click listener that calls the native crash dumper's test entry point with the argument 4 and
 * then records the click for analytics.
 */
package com.app.user;

import android.view.View;

import com.component.monitor.crash.APPJniCrashDumper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class PushSettingPersonal$21 implements View.OnClickListener {
    final /* synthetic */ PushSettingPersonal this$0;

    public PushSettingPersonal$21(PushSettingPersonal personal) {
        this.this$0 = personal;
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The click is recorded only if this call returns normally.
        APPJniCrashDumper.test(4);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
