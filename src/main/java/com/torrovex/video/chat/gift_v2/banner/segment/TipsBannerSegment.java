/*
 * Shows a gift's image-and-description layout and runs its tips marquee while the segment is
 * active. Only gifts for which isLockType48() is true get a tap listener, and it goes to the
 * callback's more-gift action.
 */
package com.torrovex.video.chat.gift_v2.banner.segment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.app.livesdk.R;
import com.torrovex.video.chat.gift_v2.view.LMGiftImageDescLayout;
import com.torrovex.video.chat.gift_v2.banner.BannerCallback;
import com.torrovex.video.chat.gift_v2.banner.BannerSegment;
import com.torrovex.video.chat.gift_v2.banner.firstcharge.GiftLotteryTicket;

import app.gift.GiftInfo;

public final class TipsBannerSegment implements BannerSegment {

    public LMGiftImageDescLayout descLayout;

    @Override
    public View createView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.layout_gift_banner_tips, null);
    }

    @Override
    public void setActive(boolean active) {
        // Both the layout and its tipsView may be missing, so each is checked before the marquee
        // is started or stopped.
        if (descLayout == null) {
            return;
        }
        if (active) {
            if (descLayout.tipsView != null) {
                descLayout.tipsView.startMarquee();
            }
        } else {
            if (descLayout.tipsView != null) {
                descLayout.tipsView.stopMarquee();
            }
        }
    }

    @Override
    public void bindView(View view, GiftInfo giftInfo, GiftLotteryTicket ticket, BannerCallback callback) {
        descLayout = view.findViewById(R.id.gift_descimage_info_layout);
        descLayout.setData(giftInfo);
        // For other gifts this method sets no click listener, and any listener set on the view
        // earlier stays in place.
        if (giftInfo.isLockType48()) {
            view.setOnClickListener(v -> {
                if (callback != null) {
                    callback.clickGiftMore();
                }
            });
        }
    }
}
