package com.torrovex.video.chat.activity;

import com.torrovex.video.chat.gift_v2.fragment.ChatGiftFragmentV2;
import com.torrovex.video.chat.gift_v2.fragment.GiftPanelDialog;

/**
 * The OK of the fans buff gift tips (FansBuffGIftTipsDialog.listener): goes on with the send that the
 * tips held back, through the room's gift panel, as the room does when the tips were shown before.
 */
public final class LayoutChangeListener implements Runnable {
    public final ChatFraBase chatFraBase;
    public final boolean flag;

    public LayoutChangeListener(ChatFraBase chatFraBase, boolean flag) {
        this.chatFraBase = chatFraBase;
        this.flag = flag;
    }

    @Override
    public final void run() {
        ChatGiftFragmentV2 giftFragment = this.chatFraBase.giftFragment;
        if (giftFragment != null) {
            GiftPanelDialog giftPanelDialog = giftFragment.giftPanelDialog;
            if (giftPanelDialog != null) {
                giftPanelDialog.sendGift(this.flag);
            }
        }
    }
}
