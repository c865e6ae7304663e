/*
 * Click listener that opens customer service: VIP recharge types use the live SDK client with the
 * fragment's customerServiceId, and other types open the VIP service chat with source 7.
 */
package com.torrovex.money.view;

import android.view.View;

import com.app.letter.view.chat.LetterChatAct;
import com.app.livesdk.LiveSdkManager;
import com.torrovex.money.RechargeBaseDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class RechargeFragment$4 implements View.OnClickListener {
    final RechargeFragment fragment;

    public RechargeFragment$4(RechargeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Once the activity is gone, the click is only tracked and nothing opens.
        if (!this.fragment.isActivityAlive()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (RechargeBaseDialogFragment.isVipRechargeType()) {
            LiveSdkManager.getInstance().linkVClient.openCustomerService(this.fragment.customerServiceId);
        } else {
            LetterChatAct.startVipServiceChat(7, this.fragment.getActivity());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
