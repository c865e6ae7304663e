/*
 * Click handler that opens the page named by RechargeFragment.buildKey full screen, with true as
 * the flag, and reports code 1533.
 */
package com.app.live.Data;

import android.view.View;

import com.app.notification.ActivityAct;
import com.app.util.ActionReporter;
import com.torrovex.money.view.RechargeFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ClassifyHelperNew$6 implements View.OnClickListener {
    final MyPageClassifyHelper this$0;

    public ClassifyHelperNew$6(MyPageClassifyHelper this$0) {
        this.this$0 = this$0;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        MyPageClassifyHelper myPageClassifyHelper = this.this$0;
        String str = MyPageClassifyHelper.TAG;
        myPageClassifyHelper.getClass();
        // The address is built on each tap, so it reflects whatever buildKey returns at that
        // moment.
        ActivityAct.startWithFullScreen(myPageClassifyHelper.context, RechargeFragment.buildKey(), true);
        ActionReporter.reportCode(1533);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
