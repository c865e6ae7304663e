/*
 * Handles clicks for two buttons of a FirstRechargeInvateDialog, and an action code fixed at
 * construction chooses the behaviour. Action 0 passes the dialog's orderInfo to its commodity
 * listener to buy, and any other code dismisses the dialog. Both paths report the click to the
 * Sensors Data tracker after doing their work.
 */
package com.torrovex.video.chat.first;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class FirstRechargeClickListener implements View.OnClickListener {
    public final int action;
    public final FirstRechargeInvateDialog dialog;

    public FirstRechargeClickListener(FirstRechargeInvateDialog firstRechargeInvateDialog, int i) {
        this.action = i;
        this.dialog = firstRechargeInvateDialog;
    }

    @Override
    public final void onClick(View view) {
        FirstRechargeInvateDialog firstRechargeInvateDialog = this.dialog;
        switch (this.action) {
            case 0:
                FirstRechargeInvateDialog.CommodityListener commodityListener = firstRechargeInvateDialog.commodityListener;
                // With no listener set, a buy click does nothing but is still tracked.
                if (commodityListener != null) {
                    commodityListener.buy(firstRechargeInvateDialog.orderInfo);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                String contentImageUrl = FirstRechargeInvateDialog.contentImageUrl;
                firstRechargeInvateDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
