/*
 * Click handler that opens a titled page at the address RequestHelper.buildQuery(3) returns, with
 * an empty title, then records the click for analytics.
 */
package com.app.live.Data;

import android.view.View;

import com.app.notification.ActivityAct;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util2.RequestHelper;

class ClassifyHelperNew$15 implements View.OnClickListener {
    final MyPageClassifyHelper this$0;

    public ClassifyHelperNew$15(MyPageClassifyHelper this$0) {
        this.this$0 = this$0;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        MyPageClassifyHelper myPageClassifyHelper = this.this$0;
        String str = MyPageClassifyHelper.TAG;
        // No action code is reported for this entry, unlike the bag or market handlers.
        ActivityAct.startWithTitle(myPageClassifyHelper.context, RequestHelper.buildQuery(3), "");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
