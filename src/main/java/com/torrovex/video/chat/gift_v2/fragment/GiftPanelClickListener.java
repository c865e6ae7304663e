/*
 * Handles gift-panel clicks according to the kind passed at construction. Kinds 0 to 2 open the
 * buy-gold dialog through the panel's ChatGiftFragmentV2 with rank 100, passing flag 0 for kind 0
 * and flag 1 for kinds 1 and 2. Any other kind asks the fragment's buy-gold callback for more
 * stars when the selected gift cannot be shown. Every branch reports the click to the Sensors
 * analytics helper before returning.
 */
package com.torrovex.video.chat.gift_v2.fragment;

import android.view.View;

import com.torrovex.video.chat.gift_v2.panel.GiftPanelUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class GiftPanelClickListener implements View.OnClickListener {
    public final GiftPanelDialog dialog;
    public final int kind;

    public GiftPanelClickListener(GiftPanelDialog giftPanelDialog, int i) {
        this.kind = i;
        this.dialog = giftPanelDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((ChatGiftFragmentV2) this.dialog.giftFragment).showBuyGoldDialog(100, (short) 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 1:
                ((ChatGiftFragmentV2) this.dialog.giftFragment).showBuyGoldDialog(100, (short) 1);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 2:
                ((ChatGiftFragmentV2) this.dialog.giftFragment).showBuyGoldDialog(100, (short) 1);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                GiftPanelDialog giftPanelDialog = this.dialog;
                // When canShowGift accepts the selected gift in the current panel state, only the
                // click is tracked; otherwise more stars are requested if a callback is set.
                if (GiftPanelUtils.canShowGift(giftPanelDialog.selectedGift, giftPanelDialog.panelState)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                } else {
                    ChatGiftFragmentV2.BuyGoldInterface buyGoldCallback = ((ChatGiftFragmentV2) giftPanelDialog.giftFragment).buyGoldCallback;
                    if (buyGoldCallback != null) {
                        buyGoldCallback.onMoreStarClicked();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
        }
    }
}
