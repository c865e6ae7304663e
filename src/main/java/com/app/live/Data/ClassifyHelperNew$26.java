/*
 * Click handler that opens the top contribution page for the current account and reports code
 * 1513. It passes the account's user id, nickname and avatar URL.
 */
package com.app.live.Data;

import android.view.View;

import com.app.contribution.TopContributionAct;
import com.app.user.account.AccountManager2;
import com.app.user.account.BasicUserInfo;
import com.app.util.ActionReporter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ClassifyHelperNew$26 implements View.OnClickListener {
    final MyPageClassifyHelper this$0;

    public ClassifyHelperNew$26(MyPageClassifyHelper this$0) {
        this.this$0 = this$0;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        MyPageClassifyHelper myPageClassifyHelper = this.this$0;
        String str = MyPageClassifyHelper.TAG;
        BasicUserInfo user = AccountManager2.instance.getCurrentAccount();
        // With no current account nothing opens and code 1513 is not sent, but the click is still
        // passed to the tracker.
        if (user != null) {
            TopContributionAct.launchWithDetails(myPageClassifyHelper.context, user.userId, user.nickname, user.avatarUrl);
            ActionReporter.reportCode(1513);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
