/*
 * Click listener that opens a help page full screen, using the AppConfig.getClientVersion value
 * when AppHelper.shouldUseConfigUrl holds and RechargeFragment.getHelpUrl otherwise, then reports
 * action code 1533.
 */
package com.torrovex.money.view;

import android.view.View;

import com.app.live.utils.AppHelper;
import com.app.notification.ActivityAct;
import com.app.util.ActionReporter;
import com.app.util.AppConfig;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class RechargeFragment$5 implements View.OnClickListener {
    final RechargeFragment fragment;

    public RechargeFragment$5(RechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (AppHelper.shouldUseConfigUrl()) {
            ActivityAct.startWithFullScreen(this.fragment.getContext(), AppConfig.getClientVersion(), true);
        } else {
            ActivityAct.startWithFullScreen(this.fragment.getContext(), RechargeFragment.getHelpUrl(), true);
        }
        ActionReporter.reportCode(1533);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
