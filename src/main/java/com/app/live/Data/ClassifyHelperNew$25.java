/*
 * Click handler that reports action code 2200 and builds a URL through two helper calls that share
 * one builder. It opens the URL behind a loading screen, passing false.
 */
package com.app.live.Data;

import android.view.View;

import com.app.notification.ActivityAct;
import com.app.util.ActionReporter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ClassifyHelperNew$25 implements View.OnClickListener {
    final MyPageClassifyHelper this$0;

    public ClassifyHelperNew$25(MyPageClassifyHelper this$0) {
        this.this$0 = this$0;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        MyPageClassifyHelper myPageClassifyHelper = this.this$0;
        String str = MyPageClassifyHelper.TAG;
        ActionReporter.reportCode(2200);
        StringBuilder builder = new StringBuilder();
        // Both calls get the same builder, and the inner one runs first because its result is an
        // argument of the outer one.
        String url = androidx.work.impl.workers.a_2.C("", "", com.vk.sdk.api.model.b.m(builder, "", ""), builder);
        ActivityAct.startWithLoading(myPageClassifyHelper.context, url, false);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
