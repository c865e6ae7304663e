/*
 * Click handler that opens the badge wall for the signed-in user and reports action code 1534.
 * When the daily task tracker allows it, the handler also sends a report under the tracker's key.
 * The click is then passed to the analytics auto-track helper.
 */
package com.app.live.Data;

import android.view.View;

import app.AppGlobals;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.badge.activity.BadgeWallActivity;
import com.app.util.ActionReporter;
import com.app.util.DailyTaskTracker;
import com.app.util.UaReportDispatcher;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ClassifyHelperNew$10 implements View.OnClickListener {
    final MyPageClassifyHelper this$0;

    public ClassifyHelperNew$10(MyPageClassifyHelper this$0) {
        this.this$0 = this$0;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        MyPageClassifyHelper myPageClassifyHelper = this.this$0;
        String str = MyPageClassifyHelper.TAG;
        BadgeWallActivity.start(myPageClassifyHelper.context, AccountManager2.instance.getUserId());
        ActionReporter.reportCode(1534);
        AppGlobals.application.getApplicationContext();
        DailyTaskTracker.getInstance();
        // The extra report fires only when canReport returns true, while the badge page and code
        // 1534 go out either way.
        if (DailyTaskTracker.canReport()) {
            UaReportDispatcher.report(DailyTaskTracker.reportKey, null, null);
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
        // Handing the clicked view to the auto-track helper records the tap, and it runs last on
        // every path.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
