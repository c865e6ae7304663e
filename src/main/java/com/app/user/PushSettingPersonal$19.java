/*
 * Click listener whose handler throws instead of returning, so the click analytics call made by
 * the sibling listeners is never reached for this view.
 */
package com.app.user;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class PushSettingPersonal$19 implements View.OnClickListener {
    final /* synthetic */ PushSettingPersonal this$0;

    public PushSettingPersonal$19(PushSettingPersonal personal) {
        this.this$0 = personal;
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Always fails with a NullPointerException.
        throw null;
    }
}
