/*
 * Click handler that opens the live record screen for the current account, with 1 as the second
 * argument, and reports code 1523.
 */
package com.app.live.Data;

import android.view.View;

import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.personal.activity.LiveRecordActivity;
import com.app.util.ActionReporter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ClassifyHelperNew$31 implements View.OnClickListener {
    final MyPageClassifyHelper this$0;

    public ClassifyHelperNew$31(MyPageClassifyHelper this$0) {
        this.this$0 = this$0;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        MyPageClassifyHelper myPageClassifyHelper = this.this$0;
        String str = MyPageClassifyHelper.TAG;
        // The account is read at click time and passed straight to the screen, so the screen gets
        // whatever getCurrentAccount returns then.
        AccountInfo account = AccountManager2.instance.getCurrentAccount();
        LiveRecordActivity.start(myPageClassifyHelper.context, 1, account);
        ActionReporter.reportCode(1523);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
