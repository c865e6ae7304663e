/*
 * Click handler for a view of LoginMainBaseAct: a tap asks the activity for login type 102 through
 * onLoginTypeSelected, which drops it while login is blocked, then the click is logged for
 * analytics.
 */
package com.app.user.login.view.activity;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class LoginMainBaseAct$1 implements View.OnClickListener {
    final LoginMainBaseAct this$0;

    public LoginMainBaseAct$1(LoginMainBaseAct act) {
        this.this$0 = act;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        this.this$0.onLoginTypeSelected(102);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
