/*
 * Binds a banner whose two tap areas both lead to the callback's more-gift action. Its background
 * is loaded from the gift's descImage1. It keeps no state between calls.
 */
package com.torrovex.video.chat.gift_v2.banner.segment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.app.livesdk.R;
import com.app.view.LMCommonImageView;
import com.torrovex.video.chat.gift_v2.banner.BannerCallback;
import com.torrovex.video.chat.gift_v2.banner.BannerSegment;
import com.torrovex.video.chat.gift_v2.banner.firstcharge.GiftLotteryTicket;

import app.gift.GiftInfo;

public final class UnityBannerSegment implements BannerSegment {

    @Override
    public View createView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.layout_gift_banner_unity, null);
    }

    @Override
    public void setActive(boolean active) {

    }

    @Override
    public void bindView(View view, GiftInfo giftInfo, GiftLotteryTicket ticket, BannerCallback callback) {
        // The layout row and the image each get their own listener with the same action, so a tap
        // on either one behaves the same.
        view.findViewById(R.id.unity_gift_to_url_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.clickGiftMore();
                }
            }
        });
        view.findViewById(R.id.unity_to_unity_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.clickGiftMore();
                }
            }
        });
        LMCommonImageView backgroud = view.findViewById(R.id.unity_to_unity_back);
        // The background is loaded from giftInfo.descImage1, so giftInfo must be non-null here.
        backgroud.loadImage(-1, giftInfo.descImage1);
    }
}
