/*
 * Like the other upgrade banners, but it uses the custom upgrade layout and a fixed 50 dp height.
 * setData receives the gift, and a tap anywhere on the banner calls the callback's more-gift
 * action.
 */
package com.torrovex.video.chat.gift_v2.banner.segment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.app.common.util.DisplayUtils;
import com.app.livesdk.R;
import com.torrovex.video.chat.gift_v2.view.LMUpGradeGiftLayoutCustom;
import com.torrovex.video.chat.gift_v2.banner.BannerCallback;
import com.torrovex.video.chat.gift_v2.banner.BannerSegment;
import com.torrovex.video.chat.gift_v2.banner.firstcharge.GiftLotteryTicket;

import app.gift.GiftInfo;

public final class UpgradeBannerSegmentCustom implements BannerSegment {

    @Override
    public View createView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.layout_gift_banner_upgrade_custom, null);
    }

    @Override
    public int getHeight() {
        // 50 dp converted to pixels and rounded; at density 3.0 that is 150 pixels, 10 dp taller
        // than UpgradeBannerSegment2.
        return DisplayUtils.dipToPxRounded(50.0f);
    }

    @Override
    public void setActive(boolean active) {

    }

    @Override
    public void bindView(View view, GiftInfo giftInfo, GiftLotteryTicket ticket, BannerCallback callback) {
        LMUpGradeGiftLayoutCustom upGradeGiftLayoutCustom = view.findViewById(R.id.gift_upgrade_layout);
        // The gift is handed to the layout unchanged, so giftInfo must be non-null.
        upGradeGiftLayoutCustom.setData(giftInfo);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no callback is given, the tap is ignored.
                if (callback != null) {
                    callback.clickGiftMore();
                }
            }
        });
    }
}
