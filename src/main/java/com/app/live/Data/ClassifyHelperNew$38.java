/*
 * Click handler bound to one URL when it is built, which reports code 1544 and opens that URL as a
 * titled page with an empty title.
 */
package com.app.live.Data;

import android.view.View;

import com.app.notification.ActivityAct;
import com.app.util.ActionReporter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ClassifyHelperNew$38 implements View.OnClickListener {
    final MyPageClassifyHelper this$0;
    /**
     * The address is fixed when the listener is created, so later changes to the value it came
     * from do not reach this listener.
     */
    final String val$finalUrl;

    public ClassifyHelperNew$38(MyPageClassifyHelper this$0, String str) {
        this.this$0 = this$0;
        this.val$finalUrl = str;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ActionReporter.reportCode(1544);
        MyPageClassifyHelper myPageClassifyHelper = this.this$0;
        String str = MyPageClassifyHelper.TAG;
        ActivityAct.startWithTitle(myPageClassifyHelper.context, this.val$finalUrl, "");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
