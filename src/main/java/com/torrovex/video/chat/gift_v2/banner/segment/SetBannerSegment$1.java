/*
 * Routes the two buttons of a gift-set layout to the banner callback: the right button to the
 * set-gift action, the "more" link to the general gift "more" action.
 */
package com.torrovex.video.chat.gift_v2.banner.segment;

import com.torrovex.video.chat.gift_v2.banner.BannerCallback;
import com.torrovex.video.chat.gift_v2.view.LMGiftSetLayout;

class SetBannerSegment$1 implements LMGiftSetLayout.OnRightBtnClickListener {
    final SetBannerSegment this$0;
    final BannerCallback val$callback;

    public SetBannerSegment$1(SetBannerSegment this$0, BannerCallback callback) {
        this.this$0 = this$0;
        this.val$callback = callback;
    }

    @Override
    public void onRightBtnClick() {
        // Does nothing when no callback was given; no analytics call is made here.
        if (this.val$callback != null) {
            this.val$callback.clickSetGift();
        }
    }

    @Override
    public void onClickMore() {
        // Same null rule as the right button, but targets the shared "more" action.
        if (this.val$callback != null) {
            this.val$callback.clickGiftMore();
        }
    }
}
