/*
 * Shows a blind-box gift banner: createView inflates the layout, and bindView fills the blind-box
 * view from the gift and routes taps to the banner callback's "more" action. The lottery ticket
 * argument is not used.
 */
package com.torrovex.video.chat.gift_v2.banner.segment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.torrovex.video.chat.gift_v2.banner.BannerCallback;
import com.torrovex.video.chat.gift_v2.banner.BannerSegment;
import com.torrovex.video.chat.gift_v2.banner.firstcharge.GiftLotteryTicket;
import com.torrovex.video.chat.gift_v2.view.LMBlindBoxGiftLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.gift.GiftInfo;

public final class BlindBoxBannerSegment implements BannerSegment {
    @Override
    public final View createView(Context context) {
        // With a null parent, the root's layout parameters from the XML are not applied; the
        // caller attaches the view.
        return LayoutInflater.from(context).inflate(R$layout.layout_gift_banner_blind, null);
    }

    /**
     * Nothing in this banner flips, so this does nothing.
     */
    @Override
    public final void setFlipping(boolean b) {
    }

    @Override
    public final void bindView(View view, final GiftInfo giftInfo, GiftLotteryTicket giftLotteryTicket, final BannerCallback bannerCallback) {
        // The cast assumes the layout holds a LMBlindBoxGiftLayout under this id; any other type
        // throws ClassCastException.
        LMBlindBoxGiftLayout blindBoxLayout = (LMBlindBoxGiftLayout) view.findViewById(R$id.gift_blindbox_layout);
        blindBoxLayout.setData(giftInfo);
        // the box takes the taps on the banner: it hands them to the banner's click
        blindBoxLayout.setOnGiftBlindBoxLayoutListener(view::performClick);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The callback may be null, in which case the tap only reaches analytics.
                if (bannerCallback != null) {
                    bannerCallback.clickGiftMore();
                }
                // The tap is reported to analytics whether or not a callback is set.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }
}
