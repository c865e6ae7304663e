package com.torrovex.video.chat.activity;

import com.torrovex.video.chat.recycler.HeadIcon;

import app.gift.GiftInfo;
import app.gift.GiftSource;

/**
 * What the gift panel asks of the room that shows it (ChatGiftFragmentV2.chatActivity): the kind of room, the
 * official account id, leaving the panel for the avatar page or the recharge page, the user card, the fans-buff
 * and super-lucky gift pages, and the gift a room shows outside the panel.
 */
public interface ChatEventListener {
    boolean isGameLive();

    boolean isNormalRoom();

    void gotoAvatarAct();

    int getOfficialId();

    void hideGiftPanel();

    boolean isSupportSuperLuckyGiftShow();

    void onSuperLuckMore(GiftInfo giftInfo, boolean isClickGiftPanel);

    void recharge();

    void onShowUserCard(HeadIcon headIcon, boolean isAnchor);

    void onFansBuffGiftClick(boolean status, String url);

    void onOutsideGiftShow(GiftSource source);
}
