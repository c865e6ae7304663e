/*
 * Three callbacks for the hand gift panel: read the selected gift, hide the panel, report a count
 * change.
 */
package com.torrovex.video.chat.gift_v2.hand;

import app.gift.GiftInfo;

public interface HandGiftPanelListener {
    GiftInfo getSelectedGift();

    void hideGiftPanel();

    void onHandGiftNumChange(int num, int total, boolean flag);
}
