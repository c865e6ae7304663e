/*
 * Forwards a tap on the lucky-egg description to the banner callback's super-luck "more" action.
 */
package com.torrovex.video.chat.gift_v2.banner.segment;

import com.torrovex.video.chat.gift_v2.banner.BannerCallback;
import com.torrovex.video.chat.gift_v2.view.LMLuckyEggJackpotLayout;

class LuckyEggBannerSegment$1 implements LMLuckyEggJackpotLayout.OnEggDescClickListener {
    final LuckyEggBannerSegment this$0;
    final BannerCallback val$callback;

    public LuckyEggBannerSegment$1(LuckyEggBannerSegment this$0, BannerCallback callback) {
        this.this$0 = this$0;
        this.val$callback = callback;
    }

    @Override
    public void onClick() {
        // With a null callback the tap does nothing, and unlike the view click listeners, no
        // analytics call is made here.
        if (this.val$callback != null) {
            this.val$callback.onSuperLuckMore();
        }
    }
}
