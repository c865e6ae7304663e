/*
 * Panel callback that fans show and hide events out to the fragment's registered callback list
 * through GiftPanelUtils, passing the panel mode as the argument on show and null on hide.
 */
package com.torrovex.video.chat.gift_v2.fragment;

import com.torrovex.video.chat.gift_v2.panel.GiftPanelUtils;

class ChatGiftFragmentV2$4 implements GiftPanelCallback {
    final /* synthetic */ ChatGiftFragmentV2 this$0;

    public ChatGiftFragmentV2$4(ChatGiftFragmentV2 this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onGiftPanelShow(int panelMode) {
        GiftPanelUtils.notifyGiftPanelCallbacks(this.this$0.giftPanelCallbacks, IGiftPanelCallback.Method.giftPanelShow, Integer.valueOf(panelMode));
    }

    @Override
    public void onGiftPanelHide() {
        GiftPanelUtils.notifyGiftPanelCallbacks(this.this$0.giftPanelCallbacks, IGiftPanelCallback.Method.giftPanelHide, null);
    }
}
