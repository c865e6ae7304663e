/*
 * Shows one line of scrolling text. bindView chooses the text, and setActive starts or stops the
 * marquee. The height is WRAP_CONTENT, so the row fits its text.
 */
package com.torrovex.video.chat.gift_v2.banner.segment;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

import com.app.livesdk.R;
import com.torrovex.video.chat.leaderboard.SimpleMarqueeView;
import com.torrovex.video.chat.gift_v2.banner.BannerCallback;
import com.torrovex.video.chat.gift_v2.banner.BannerSegment;
import com.torrovex.video.chat.gift_v2.banner.firstcharge.GiftLotteryTicket;

import app.gift.GiftInfo;

public final class TextBannerSegment implements BannerSegment {

    public SimpleMarqueeView marqueeView;

    @Override
    public View createView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.layout_gift_banner_text, null);
    }

    @Override
    public int getHeight() {
        return LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void setActive(boolean active) {
        // Ignored until bindView has found the marquee view.
        if (marqueeView == null) {
            return;
        }
        if (active) {
            marqueeView.startMarquee();
        } else {
            marqueeView.stopMarquee();
        }
    }

    @Override
    public void bindView(View view, GiftInfo giftInfo, GiftLotteryTicket ticket, BannerCallback callback) {
        marqueeView = view.findViewById(R.id.gift_desc_tv);
        String desc = "";
        // With no gift, the text is the callback's PK tips. With a gift, the callback's special
        // tips are used, and descText is the fallback when they are empty. Without a callback, the
        // gift case falls back to descText and the no-gift case stays empty.
        if (giftInfo == null) {
            if (callback != null) {
                desc = callback.getPkTipsStr();
            }
        } else {
            if (callback != null) {
                desc = callback.getSpecialTipsStr(giftInfo);
            }
            if (TextUtils.isEmpty(desc)) {
                desc = giftInfo.descText;
            }
        }
        marqueeView.setAppText(desc);
    }
}
