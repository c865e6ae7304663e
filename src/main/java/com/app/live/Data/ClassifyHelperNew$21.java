/*
 * Click handler that reports action code 15001 and opens the anchor subscription host screen with
 * the helper's context.
 */
package com.app.live.Data;

import android.view.View;

import com.app.anchor.subscription.activity.AnchorSubscriptionHostActivity;
import com.app.util.ActionReporter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ClassifyHelperNew$21 implements View.OnClickListener {
    final MyPageClassifyHelper this$0;

    public ClassifyHelperNew$21(MyPageClassifyHelper this$0) {
        this.this$0 = this$0;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        MyPageClassifyHelper myPageClassifyHelper = this.this$0;
        String str = MyPageClassifyHelper.TAG;
        // The code is reported before the screen starts, so it is sent even if start throws.
        ActionReporter.reportCode(15001);
        AnchorSubscriptionHostActivity.start(myPageClassifyHelper.context);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
