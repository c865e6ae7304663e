package com.torrovex.cmvideo.chat.activity;

import com.torrovex.money.util.Gift;

/**
 * What the gift panel (ChatGiftFragment) asks of the room that opened it: the official room's id
 * for the gift reports, whether the first-recharge banner applies and what its click does, and
 * what a link gift or an activity gift in the list does.
 */
public interface IGiftFragmentOperation {
    int getOfficialId();

    void onLinkGiftClick();

    boolean hasFirstRecharge();

    void onFirstRechargeBannerClick();

    void onActivityGift(Gift gift);
}
