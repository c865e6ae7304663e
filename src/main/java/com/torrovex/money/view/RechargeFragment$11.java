/*
 * Click listener that runs RechargeFragment.handleEntryClick for the fragment, then reports the
 * click to the auto-track helper.
 */
package com.torrovex.money.view;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class RechargeFragment$11 implements View.OnClickListener {
    final RechargeFragment fragment;

    public RechargeFragment$11(RechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        RechargeFragment.handleEntryClick(this.fragment);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
