/*
 * Inflates the magic-progress layout and passes it the gift's extraInfo and the banner callback.
 * The layout does the rest of the work, and setActive does nothing.
 */
package com.torrovex.video.chat.gift_v2.banner.segment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.app.livesdk.R;
import com.torrovex.video.chat.gift_v2.banner.BannerCallback;
import com.torrovex.video.chat.gift_v2.banner.BannerSegment;
import com.torrovex.video.chat.gift_v2.banner.firstcharge.GiftLotteryTicket;
import com.torrovex.video.chat.gift_v2.view.GiftMagicProgressLayout;

import app.gift.GiftInfo;

public final class MagicProgressBannerSegment implements BannerSegment {

    public GiftMagicProgressLayout progressLayout;

    @Override
    public View createView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.layout_magic_progress, null);
    }

    @Override
    public void setActive(boolean active) {

    }

    @Override
    public void bindView(View view, GiftInfo giftInfo, GiftLotteryTicket ticket, BannerCallback callback) {
        progressLayout = view.findViewById(R.id.gift_magic_layout);
        // giftInfo is dereferenced directly, so it must be non-null here.
        progressLayout.setData(giftInfo.extraInfo);
        // The callback is handed over exactly as received.
        progressLayout.setCallback(callback);
    }
}
