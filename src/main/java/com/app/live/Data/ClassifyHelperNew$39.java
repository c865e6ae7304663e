/*
 * Click handler that builds an address with RequestParamEncoder.buildStringParam, opens it full
 * screen passing false, and then marks CrashPrefs.entryKey true.
 */
package com.app.live.Data;

import android.content.Context;
import android.view.View;

import app.AppGlobals;
import com.app.crash.CrashPrefs;
import com.app.live.utils.FeedbackUtils;
import com.app.notification.ActivityAct;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.request4.RequestParamEncoder;

class ClassifyHelperNew$39 implements View.OnClickListener {
    final MyPageClassifyHelper this$0;

    public ClassifyHelperNew$39(MyPageClassifyHelper this$0) {
        this.this$0 = this$0;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        MyPageClassifyHelper myPageClassifyHelper = this.this$0;
        String str = MyPageClassifyHelper.TAG;
        Context context = myPageClassifyHelper.context;
        String feedbackTag = FeedbackUtils.TAG;
        StringBuilder builder = new StringBuilder();
        ActivityAct.startWithFullScreen(context, RequestParamEncoder.buildStringParam("", "", com.vk.sdk.api.model.b.m(builder, "", ""), builder), false);
        CrashPrefs instance = CrashPrefs.getInstance(AppGlobals.application);
        // The flag is written after the page is requested, so a launch that throws leaves it
        // unset, and repeated taps write true again.
        instance.putBooleanAndRecord(CrashPrefs.entryKey, true);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
