/*
 * Hands the gift to the upgrade layout and makes the whole banner tap through to the callback's
 * more-gift action. It keeps no fields, and setActive does nothing.
 */
package com.torrovex.video.chat.gift_v2.banner.segment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.app.livesdk.R;
import com.torrovex.video.chat.gift_v2.view.LMUpGradeGiftLayout;
import com.torrovex.video.chat.gift_v2.banner.BannerCallback;
import com.torrovex.video.chat.gift_v2.banner.BannerSegment;
import com.torrovex.video.chat.gift_v2.banner.firstcharge.GiftLotteryTicket;

import app.gift.GiftInfo;

public final class UpgradeBannerSegment implements BannerSegment {

    @Override
    public View createView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.layout_gift_banner_upgrade, null);
    }

    @Override
    public void setActive(boolean active) {

    }

    @Override
    public void bindView(View view, GiftInfo giftInfo, GiftLotteryTicket ticket, BannerCallback callback) {
        LMUpGradeGiftLayout upGradeGiftLayout = view.findViewById(R.id.gift_upgrade_layout);
        // The gift is passed on unchanged, and the layout decides what to draw from it.
        upGradeGiftLayout.setData(giftInfo);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no callback is given, the tap has no effect.
                if (callback != null) {
                    callback.clickGiftMore();
                }
            }
        });
    }
}
