/*
 * Provides the banner row that hosts a RecyclerViewBanner. It sizes the banner to one 7.5th of the
 * screen width and hands it to the callback. It keeps no state, and setActive does nothing.
 */
package com.torrovex.video.chat.gift_v2.banner.segment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.app.common.util.DisplayUtils;
import com.app.livesdk.R;
import com.app.live.Fragment.banner.RecyclerViewBanner;
import com.torrovex.video.chat.gift_v2.banner.BannerCallback;
import com.torrovex.video.chat.gift_v2.banner.BannerSegment;
import com.torrovex.video.chat.gift_v2.banner.firstcharge.GiftLotteryTicket;

import app.gift.GiftInfo;

public final class RecyclerBannerSegment implements BannerSegment {

    @Override
    public View createView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.layout_gift_banner_recycleview, null);
    }

    @Override
    public int getHeight() {
        // Screen width divided by 7.5, truncated to int; a 1080-pixel-wide screen gives 144
        // pixels. bindView applies the same value to the banner, so the two must change together.
        return (int) (DisplayUtils.computeScreenWidth() / 7.5f);
    }

    @Override
    public void setActive(boolean active) {

    }

    @Override
    public void bindView(View view, GiftInfo giftInfo, GiftLotteryTicket ticket, BannerCallback callback) {
        RecyclerViewBanner banner = view.findViewById(R.id.gift_fra_banner);
        banner.setBannerHeight((int) (DisplayUtils.computeScreenWidth() / 7.5f));
        // Without a callback the banner is sized, but nothing receives it.
        if (callback != null) {
            callback.setRecyclerViewBanner(banner);
        }
    }

}
