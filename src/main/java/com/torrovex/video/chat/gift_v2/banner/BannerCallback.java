package com.torrovex.video.chat.gift_v2.banner;

import com.app.live.Fragment.banner.RecyclerViewBanner;
import com.torrovex.video.chat.gift_v2.banner.firstcharge.GiftLotteryTicket;

import app.gift.GiftInfo;

/**
 * What the banner segments of the gift panel ask of the panel that shows them.
 */
public interface BannerCallback {

    /** The lottery-ticket banner was tapped: the panel opens the ticket's page. */
    void clickGiftBannerStyle(GiftLotteryTicket ticket);

    /** The ticket the send-gift lottery banner shows, if any. */
    GiftLotteryTicket getShowSendGiftLotteryTicket();

    boolean isShowSendGiftLotteryTicket();

    boolean isLandScape();

    /** The banner asks to be taken off the panel. */
    void remove();

    /** Hands over the recharge banner the segment shows. */
    void setRecyclerViewBanner(RecyclerViewBanner banner);

    String getPkTipsStr();

    String getSpecialTipsStr(GiftInfo giftInfo);

    void clickGiftMore();

    void clickSetGift();

    void onSuperLuckMore();
}
