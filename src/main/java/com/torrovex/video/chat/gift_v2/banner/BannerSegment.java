package com.torrovex.video.chat.gift_v2.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.torrovex.video.chat.gift_v2.banner.firstcharge.GiftLotteryTicket;

import app.gift.GiftInfo;

/**
 * One kind of banner on the gift panel: it makes its view, fills it for the selected gift, and is told when it
 * is the banner on show. Segments that neither flip, size themselves nor follow a lifecycle keep the defaults.
 */
public interface BannerSegment {

    View createView(Context context);

    void bindView(View view, GiftInfo giftInfo, GiftLotteryTicket ticket, BannerCallback callback);

    /** Whether the segment is the banner on show now. */
    default void setActive(boolean active) {
    }

    /** Whether a flipping banner should flip now. */
    default void setFlipping(boolean flipping) {
    }

    /** Height the panel gives the segment's view. */
    default int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    default void bindLifecycle(Lifecycle lifecycle) {
    }
}
