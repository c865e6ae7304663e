/*
 * Click handler holding a switch set at construction. It opens the app summary page full screen,
 * passing the switch's negation, and reports code 1532.
 */
package com.app.live.Data;

import android.view.View;

import com.app.live.utils.FeedbackUtils;
import com.app.notification.ActivityAct;
import com.app.util.ActionReporter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ClassifyHelperNew$4 implements View.OnClickListener {
    final MyPageClassifyHelper this$0;
    final boolean usSwitch;

    public ClassifyHelperNew$4(MyPageClassifyHelper this$0, boolean z) {
        this.this$0 = this$0;
        this.usSwitch = z;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        MyPageClassifyHelper myPageClassifyHelper = this.this$0;
        boolean z = this.usSwitch;
        String str = MyPageClassifyHelper.TAG;
        myPageClassifyHelper.getClass();
        // The flag is inverted: with usSwitch true the page gets false, and with it false the page
        // gets true.
        ActivityAct.startWithFullScreen(myPageClassifyHelper.context, FeedbackUtils.getAppSummary(), !z);
        ActionReporter.reportCode(1532);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
