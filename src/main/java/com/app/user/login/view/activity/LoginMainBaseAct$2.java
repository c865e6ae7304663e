/*
 * Click handler that opens the help center from LoginMainBaseAct. A tap first opens the help
 * center with the activity as context. It then reports action code 2041 and a LOGIN_HELP click at
 * the LOGIN_HOME position, and finally passes the view to the Sensors Data click tracker. It holds
 * only the activity given at construction.
 */
package com.app.user.login.view.activity;

import android.view.View;

import com.app.report.LoginRegisterNewReportUtils;
import com.app.report.LoginRegisterReportHelper;
import com.app.user.support.SupportChatHelper;
import com.app.util.ActionReporter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class LoginMainBaseAct$2 implements View.OnClickListener {
    final LoginMainBaseAct this$0;

    public LoginMainBaseAct$2(LoginMainBaseAct act) {
        this.this$0 = act;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        SupportChatHelper.openHelpCenter(this.this$0);
        ActionReporter.reportCode(2041);
        LoginRegisterReportHelper.reportLoginClick(LoginRegisterNewReportUtils.Position.LOGIN_HOME, LoginRegisterNewReportUtils.ButtonName.LOGIN_HELP, null);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
