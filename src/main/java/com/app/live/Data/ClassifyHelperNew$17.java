/*
 * Click handler that builds a URL with RequestParamEncoder.buildStringParam and opens it as a
 * titled page with an empty title. It reports no action code.
 */
package com.app.live.Data;

import android.view.View;

import com.app.notification.ActivityAct;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.request4.RequestParamEncoder;

class ClassifyHelperNew$17 implements View.OnClickListener {
    final MyPageClassifyHelper this$0;

    public ClassifyHelperNew$17(MyPageClassifyHelper this$0) {
        this.this$0 = this$0;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        StringBuilder builder = new StringBuilder();
        // The same builder instance goes to both calls, so the inner call runs on it first and
        // buildStringParam then receives that same builder.
        String url = RequestParamEncoder.buildStringParam("", "", com.vk.sdk.api.model.b.m(builder, "", ""), builder);
        MyPageClassifyHelper myPageClassifyHelper = this.this$0;
        String str = MyPageClassifyHelper.TAG;
        ActivityAct.startWithTitle(myPageClassifyHelper.context, url, "");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
