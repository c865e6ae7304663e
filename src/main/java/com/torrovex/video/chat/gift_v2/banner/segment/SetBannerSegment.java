/*
 * Shows a gift-set banner. bindView gives the gift to the set layout and installs a right-button
 * listener built from this segment and the callback. setActive does nothing.
 */
package com.torrovex.video.chat.gift_v2.banner.segment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.app.livesdk.R;
import com.torrovex.video.chat.gift_v2.banner.BannerCallback;
import com.torrovex.video.chat.gift_v2.banner.BannerSegment;
import com.torrovex.video.chat.gift_v2.banner.firstcharge.GiftLotteryTicket;
import com.torrovex.video.chat.gift_v2.view.LMGiftSetLayout;

import app.gift.GiftInfo;

public final class SetBannerSegment implements BannerSegment {

    public LMGiftSetLayout setLayout;

    @Override
    public View createView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.layout_gift_banner_set, null);
    }

    @Override
    public void setActive(boolean active) {

    }

    @Override
    public void bindView(View view, GiftInfo giftInfo, GiftLotteryTicket ticket, BannerCallback callback) {
        setLayout = view.findViewById(R.id.gift_set_layout);
        // The gift is passed on unchanged. This class sets no click listener on the root view.
        setLayout.setData(giftInfo);
        // the send button opens the gift set, the rest of the row (icon, text) the gift's more page (the first commit's $1)
        setLayout.onRightBtnClickListener = new SetBannerSegment$1(this, callback);
    }
}
