/*
 * Click handler that builds an address with RequestParamEncoder.buildStringParam, opens it as a
 * titled page with an empty title, then reports code 1538.
 */
package com.app.live.Data;

import android.content.Context;
import android.view.View;

import com.app.notification.ActivityAct;
import com.app.user.personal.fragment.MyAttributeBaseFragment;
import com.app.util.ActionReporter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.request4.RequestParamEncoder;

class ClassifyHelperNew$34 implements View.OnClickListener {
    final MyPageClassifyHelper this$0;

    public ClassifyHelperNew$34(MyPageClassifyHelper this$0) {
        this.this$0 = this$0;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        MyPageClassifyHelper myPageClassifyHelper = this.this$0;
        String str = MyPageClassifyHelper.TAG;
        Context context = myPageClassifyHelper.context;
        String fragmentTag = MyAttributeBaseFragment.TAG;
        StringBuilder builder = new StringBuilder();
        // The inner call and buildStringParam share the builder. The page opens before the code is
        // reported, so a launch that throws sends no report.
        ActivityAct.startWithTitle(context, RequestParamEncoder.buildStringParam("", "", com.vk.sdk.api.model.b.m(builder, "", ""), builder), "");
        ActionReporter.reportCode(1538);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
