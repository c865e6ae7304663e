/*
 * Click handler that opens the recharge screen with fixed arguments and reports code 1531.
 * Repeated taps are throttled by a timestamp kept on the shared helper.
 */
package com.app.live.Data;

import android.app.Activity;
import android.view.View;

import com.app.util.ActionReporter;
import com.torrovex.money.view.RechargActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ClassifyHelperNew$3 implements View.OnClickListener {
    final MyPageClassifyHelper this$0;

    public ClassifyHelperNew$3(MyPageClassifyHelper this$0) {
        this.this$0 = this$0;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        MyPageClassifyHelper myPageClassifyHelper = this.this$0;
        String str = MyPageClassifyHelper.TAG;
        // Ignore repeated clicks within one second.
        if (System.currentTimeMillis() - myPageClassifyHelper.timestamp >= 1000L) {
            // The stamp is reset only on an accepted tap. A tap 999 ms after the last accepted one
            // is dropped, and one at 1000 ms or later passes and resets it.
            myPageClassifyHelper.timestamp = System.currentTimeMillis();
            // The context is cast to Activity, so the helper must hold an Activity here.
            RechargActivity.startRechargeWithType((Activity) myPageClassifyHelper.context, 258, 1, (short) 31, 201);
            ActionReporter.reportCode(1531);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
