/*
 * Click handler that opens the feedback page through the shared common-info object with 3,
 * triggers a log upload and reports code 1540.
 */
package com.app.live.Data;

import android.view.View;

import app.AppGlobals;
import com.app.common.runtime.ApplicationDelegate$ICommonInfo;
import com.app.util.ActionReporter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.log2.LogUploader;

class ClassifyHelperNew$35 implements View.OnClickListener {
    final MyPageClassifyHelper this$0;

    public ClassifyHelperNew$35(MyPageClassifyHelper this$0) {
        this.this$0 = this$0;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ApplicationDelegate$ICommonInfo commonInfo = AppGlobals.commonInfo;
        MyPageClassifyHelper myPageClassifyHelper = this.this$0;
        String str = MyPageClassifyHelper.TAG;
        commonInfo.jumpToFeedbackPage(myPageClassifyHelper.context, 3);
        // The upload call follows the page request on every tap, before code 1540 is reported.
        LogUploader.periodicUpload();
        ActionReporter.reportCode(1540);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
