/*
 * Gift panel callback that copies free danmaku counts and live state into the fragment. It
 * forwards buy-gold clicks with the shortfall amount and opens an H5 dialog when more stars is
 * clicked.
 */
package com.torrovex.video.chat.activity;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.live.utils.ObfuscatedStrings;
import com.app.user.account.AccountManager2;
import com.app.util.ActionReporter;
import com.torrovex.video.chat.gift_v2.fragment.ChatGiftFragmentV2;

class ChatFraUplive$45 implements ChatGiftFragmentV2.BuyGoldInterface {
    final /* synthetic */ ChatFraUplive outer;

    public ChatFraUplive$45(ChatFraUplive this$0) {
        this.outer = this$0;
    }

    @Override
    public void onGetFreeDanmakuCount(int msgCount, int unusedCounter, int mLiveState) {
        this.outer.msgCount = msgCount;
        this.outer.unusedCounterOne = unusedCounter;
        this.outer.mLiveState = mLiveState;
    }

    @Override
    public void onBuyGoldClicked(short forWhat, int needMoreAmount, String giftId) {
        this.outer.isTypeSupported(needMoreAmount);
    }

    @Override
    public void onMoreStarClicked() {
        // Acts only in a nine-beam room with video data. The URL is the H5 host, then two appended
        // key-value parts (the second carrying the user id), and finally the video id.
        if (this.outer.videoDataInfo != null && this.outer.isNineBeam()) {
            StringBuilder sb = new StringBuilder();
            sb.append(ObfuscatedStrings.getH5Host());
            KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), sb);
            KeyedValueHelpers.appendValue("", "", LiveStringUtils.appendUserIdAndGet(AccountManager2.instance, sb, "", ""), sb);
            String url = sb.append(this.outer.videoDataInfo.getVideoId()).toString();
            // The report code is sent even when actPresenter is null and no dialog opens.
            ActionReporter.reportCode(1905);
            if (this.outer.actPresenter != null) {
                this.outer.actPresenter.showH5Dialog(url);
            }
        }
    }
}
