/*
 * Gold-purchase callback for the gift panel. A buy click passes its type to isTypeSupported, and
 * the free danmaku counts are stored on the fragment.
 */
package com.torrovex.video.chat.activity;

import com.torrovex.video.chat.gift_v2.fragment.ChatGiftFragmentV2;

class ChatFraAudioUplive$24 implements ChatGiftFragmentV2.BuyGoldInterface {
    final /* synthetic */ ChatFraAudioUplive outer;

    public ChatFraAudioUplive$24(ChatFraAudioUplive uplive) {
        super();
        this.outer = uplive;
    }

    public void onBuyGoldClicked(short source, int type, String extra) {
        this.outer.isTypeSupported(type);
    }

    public void onGetFreeDanmakuCount(int first, int second, int third) {
        // The three counts go to msgCount, unusedCounterOne and mLiveState, in argument order.
        this.outer.msgCount = first;
        this.outer.unusedCounterOne = second;
        this.outer.mLiveState = third;
    }
}
