/*
 * Binds a gift's icon and description into one banner row and sends any tap on the row to the
 * callback's more-gift action. It keeps no timers, so setActive has nothing to do.
 */
package com.torrovex.video.chat.gift_v2.banner.segment;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;

import com.app.livesdk.R;
import com.torrovex.video.chat.leaderboard.MarqueeTextView;
import com.app.view.FrescoImageWarpper;
import com.torrovex.video.chat.gift_v2.banner.BannerCallback;
import com.torrovex.video.chat.gift_v2.banner.BannerSegment;
import com.torrovex.video.chat.gift_v2.banner.firstcharge.GiftLotteryTicket;

import app.gift.GiftInfo;

public final class IconTextBannerSegment implements BannerSegment {

    public FrescoImageWarpper image;
    public MarqueeTextView text;

    @Override
    public View createView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.layout_gift_banner_image_text, null);
    }

    @Override
    public void setActive(boolean active) {

    }

    @Override
    public void bindView(View view, GiftInfo giftInfo, GiftLotteryTicket ticket, BannerCallback callback) {
        // giftInfo is read without a null check, so this segment needs a non-null gift.
        image = view.findViewById(R.id.gift_tip_icon);
        text = view.findViewById(R.id.gift_top_fans);
        text.setMovementMethod(new ScrollingMovementMethod());
        String desc = giftInfo.descText;
        // The icon comes from giftInfo.subtitle, with icon_gift_default passed as the default
        // resource.
        image.loadImageFromString(giftInfo.subtitle, R.drawable.icon_gift_default, null, false, false);
        // A null or empty descText becomes an empty string before it reaches the text view.
        desc = TextUtils.isEmpty(desc) ? "" : desc;
        text.setAppText(desc);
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
