/*
 * Guide observer that passes the held gift to the presenter's room callback when the new-user
 * send-gift guide ends. The end code is ignored, and nothing happens if the gift or the callback
 * is null.
 */
package com.torrovex.video.chat.gift_v2.panel;

import app.gift.GiftInfo;
import com.torrovex.video.chat.guide.NewUserSendGiftGuideObserver2;

class LMRoomDataBusinessController$2 extends NewUserSendGiftGuideObserver2 {
    public LMRoomDataBusinessController$2(GiftPanelPresenter presenter, GiftInfo outsideGift) {
        this.presenter = presenter;
        this.finalOutSizeGift = outsideGift;
    }

    @Override
    public void onNewUserSendGiftGuideEnd(int code) {
        if (finalOutSizeGift != null) {
            if (presenter.roomGiftPanelCallback != null) {
                presenter.roomGiftPanelCallback.onOutsideGiftShow(finalOutSizeGift);
            }
        }
    }

    final GiftPanelPresenter presenter;

    final GiftInfo finalOutSizeGift;
}
