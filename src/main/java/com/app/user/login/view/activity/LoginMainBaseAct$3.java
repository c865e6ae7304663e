/*
 * Click handler with two outcomes: when AccountManager2 reports an active account the activity is
 * simply closed, otherwise login type 301 is requested through onLoginTypeSelected, which ignores
 * it while login is blocked. The click is tracked either way.
 */
package com.app.user.login.view.activity;

import android.view.View;

import com.app.user.account.AccountManager2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class LoginMainBaseAct$3 implements View.OnClickListener {
    final LoginMainBaseAct this$0;

    public LoginMainBaseAct$3(LoginMainBaseAct act) {
        this.this$0 = act;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (AccountManager2.instance.isActive()) {
            this.this$0.finish();
        } else {
            this.this$0.onLoginTypeSelected(301);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
