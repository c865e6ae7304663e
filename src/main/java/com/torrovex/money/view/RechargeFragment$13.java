/*
 * Click listener that asks the helper's pay manager to repair orders for the current platform
 * under the COMMON server alias.
 */
package com.torrovex.money.view;

import android.view.View;

import com.app.pay.PayConst$ServerAlias;
import com.app.pay.PayUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class RechargeFragment$13 implements View.OnClickListener {
    final RechargeFragment fragment;

    public RechargeFragment$13(RechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Without a helper, the click is only tracked.
        if (this.fragment.rechargeFragmentHelper != null) {
            this.fragment.rechargeFragmentHelper.payManager.repairOrder(PayUtils.getPlatformType(), PayConst$ServerAlias.COMMON);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
