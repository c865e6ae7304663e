/*
 * Contract an item in the gift display meets, covering identity, gift-set countdown, click and
 * sending state, grade choice, tab and local selection. Three default checks read their answer
 * from GiftInfo when the item is one.
 */
package com.torrovex.video.chat.gift_v2;

import java.util.List;

import app.gift.GiftInfo;
import app.gift.GiftRef;

public interface GiftDisplayObservable$IGiftDisplay {

    String getGiftId();

    String getGiftSetId();

    long getRealGiftSetCountDownTime();

    int getClickCount();

    void setClickCount(int clickCount);

    void setSending(boolean sending);

    boolean isSending();

    GiftRef getGiftGrade();

    void setGiftGrade(GiftRef giftGrade);

    List<GiftRef> getGiftGradeList();

    int getlocalGiftGradeNum();

    boolean isStarGift();

    boolean isSelectedLocalStatus();

    void updateGiftSetCountDownTime(long currentPullSetInterval);

    void setSelectedLocalStatus(boolean flag);

    boolean isGiftSet();

    int getGiftLockType();

    boolean isShowDescImageStyle();

    String getGiftIcon();

    void setTabID(int giftTitleID);

    int getTabID();

    boolean isEggThanksGiving();

    /**
     * These defaults delegate only when the implementer is a GiftInfo; any other implementer
     * reports false for blind box and hand gift, and is treated as enabled.
     */
    default boolean isBlindBoxGift() {
        if (this instanceof GiftInfo) {
            return ((GiftInfo) this).isBlindBoxGift();
        }
        return false;
    }
    default boolean isHandGift() {
        if (this instanceof GiftInfo) {
            return ((GiftInfo) this).isHandGift();
        }
        return false;
    }
    /** A gift the server's list marks as not enabled (GiftInfo.enabled off); other items count as enabled. */
    default boolean isDisabled() {
        if (this instanceof GiftInfo) {
            return !((GiftInfo) this).enabled;
        }
        return false;
    }

}
