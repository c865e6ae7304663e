/*
 * Shows a rotating egg-tips banner for a gift and lets the host start or stop its rotation.
 * bindView stores the tips view that setFlipping later drives, so setFlipping has no effect until
 * bindView has run.
 */
package com.torrovex.video.chat.gift_v2.banner.segment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterViewFlipper;

import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.torrovex.video.chat.gift_v2.banner.BannerCallback;
import com.torrovex.video.chat.gift_v2.banner.BannerSegment;
import com.torrovex.video.chat.gift_v2.banner.firstcharge.GiftLotteryTicket;
import com.torrovex.video.chat.gift_v2.view.GiftEggTipsView;

import java.util.List;

import app.gift.GiftInfo;

public final class EggTipsBannerSegment implements BannerSegment {
    /**
     * Null until bindView runs; the last bound view is kept, so rebinding replaces it.
     */
    public GiftEggTipsView tipsView;

    @Override
    public final View createView(Context context) {
        return LayoutInflater.from(context).inflate(R$layout.layout_gift_banner_easter, null);
    }

    @Override
    public final void setFlipping(boolean z) {
        // Both the stored view and its flipper are null-checked because flipping can be toggled
        // before binding or before the flipper exists.
        GiftEggTipsView tips = this.tipsView;
        if (tips != null) {
            if (z) {
                AdapterViewFlipper flipper = tips.tipFlipper;
                if (flipper != null) {
                    flipper.startFlipping();
                }
            } else {
                AdapterViewFlipper flipper = tips.tipFlipper;
                if (flipper != null) {
                    flipper.stopFlipping();
                }
            }
        }
    }

    @Override
    public final void bindView(View view, final GiftInfo giftInfo, GiftLotteryTicket giftLotteryTicket, final BannerCallback bannerCallback) {
        // The cast assumes the inflated layout holds a GiftEggTipsView under this id.
        this.tipsView = (GiftEggTipsView) view.findViewById(R$id.giftEggTipsView);
        // giftInfo must be non-null here, unlike the callback, which is unused.
        boolean isLucky = giftInfo.isLucky;
        List giftGradeList = giftInfo.giftGradeList;
        this.tipsView.updateEggTips(giftInfo.giftId, giftGradeList, isLucky);
    }
}
