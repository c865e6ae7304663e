/*
 * Handles the lottery dialog's buttons, with the type given at construction picking the action.
 * Type 0 closes the dialog and asks its gift-panel listener to open the tab and gift named by the
 * lottery result, type 1 closes it and opens the panel with fixed arguments, and any other type
 * only closes it; each branch then reports the click to the analytics helper.
 */
package com.torrovex.video.chat.gift_v2.view;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class EggLotteryClickListener implements View.OnClickListener {
    public final int type;
    public final EggThanksgivingLotteryDialog dialog;

    public EggLotteryClickListener(EggThanksgivingLotteryDialog eggThanksgivingLotteryDialog, int i) {
        this.type = i;
        this.dialog = eggThanksgivingLotteryDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                EggThanksgivingLotteryDialog eggThanksgivingLotteryDialog = this.dialog;
                eggThanksgivingLotteryDialog.dismiss();
                // The listener is read from the dialog after dismiss, so it must still be set on
                // the dismissed dialog; when it is null the panel is not opened, but the click is
                // still tracked.
                EggThanksgivingLotteryDialog.OnOpenGiftPanelListener onOpenGiftPanelListener = eggThanksgivingLotteryDialog.giftPanelListener;
                if (onOpenGiftPanelListener != null) {
                    onOpenGiftPanelListener.openGiftPanel(eggThanksgivingLotteryDialog.lotteryResult.getGiftTabId(), eggThanksgivingLotteryDialog.lotteryResult.getGiftId());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 1:
                EggThanksgivingLotteryDialog eggThanksgivingLotteryDialog2 = this.dialog;
                eggThanksgivingLotteryDialog2.dismiss();
                EggThanksgivingLotteryDialog.OnOpenGiftPanelListener onOpenGiftPanelListener2 = eggThanksgivingLotteryDialog2.giftPanelListener;
                if (onOpenGiftPanelListener2 != null) {
                    onOpenGiftPanelListener2.openGiftPanel(0, "");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                this.dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
