/*
 * Click handler that picks a page address from AppConfig and opens it full screen. It uses the
 * device token when a stored value is listed and the region code otherwise.
 */
package com.app.live.Data;

import android.text.TextUtils;
import android.view.View;

import com.app.notification.ActivityAct;
import com.app.util.ActionReporter;
import com.app.util.AppConfig;
import com.app.util.StoredValueChecker;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ClassifyHelperNew$16 implements View.OnClickListener {
    final MyPageClassifyHelper this$0;

    public ClassifyHelperNew$16(MyPageClassifyHelper this$0) {
        this.this$0 = this$0;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        String text;
        MyPageClassifyHelper myPageClassifyHelper = this.this$0;
        String str = MyPageClassifyHelper.TAG;
        if (StoredValueChecker.isStoredValueListed()) {
            text = AppConfig.getDeviceToken();
        } else {
            text = AppConfig.getRegionCode();
        }
        // A null or empty address opens nothing and skips code 1560, but the click is still
        // tracked.
        if (!TextUtils.isEmpty(text)) {
            ActivityAct.startWithFullScreen(myPageClassifyHelper.context, text, true);
            ActionReporter.reportCode(1560);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
