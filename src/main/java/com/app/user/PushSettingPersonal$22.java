/*
 * Click listener that holds the thread it runs on inside a sleep and only then records the click.
 */
package com.app.user;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class PushSettingPersonal$22 implements View.OnClickListener {
    final /* synthetic */ PushSettingPersonal this$0;

    public PushSettingPersonal$22(PushSettingPersonal personal) {
        this.this$0 = personal;
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Blocks the calling thread for a long time.
        try {
            // 1,000,000 ms is 1,000 seconds, about 16.7 minutes, and Android delivers clicks on
            // the main thread, so the UI cannot respond during that time.
            Thread.sleep(1000000L);
        } catch (InterruptedException e) {
            // If the sleep is interrupted, the stack trace is printed and the click is still
            // recorded below.
            e.printStackTrace();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
