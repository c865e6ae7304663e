/*
 * Panel callback that, when the gift panel hides, resets the owning fragment's send-tracking state
 * and tells the host callback, if one is set, that its dialog is no longer shown; panel show does
 * nothing.
 */
package com.torrovex.video.chat.gift_v2.fragment;

class ChatGiftFragmentV2$1 implements GiftPanelCallback {
    final /* synthetic */ ChatGiftFragmentV2 this$0;

    public ChatGiftFragmentV2$1(ChatGiftFragmentV2 this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onGiftPanelHide() {
        // Counts and the last send record are emptied so the next panel opening starts fresh, and
        // roomType goes back to 1.
        this.this$0.roomType = 1;
        this.this$0.sendCountMap.clear();
        this.this$0.sendRecord.giftName = "";
        this.this$0.sendRecord.quantity = 0;
        this.this$0.sendRecord.giftUrl = "";
        this.this$0.sendRecord.timestamp = 0;
        this.this$0.showCount = 0;
        if (this.this$0.vcallHostCallback != null) {
            this.this$0.vcallHostCallback.onDidlogShow(false);
        }
    }

    @Override
    public void onGiftPanelShow(int panelMode) {
    }
}
