/*
 * Value object carrying a display type, a tab id and a gift, plus an optional selected gift id or
 * same-gift flag, depending on which constructor is used.
 */
package com.torrovex.video.chat.gift_v2;

public class GiftDisplayObservable$DataHolder {
    public boolean sameGift;

    public int type;
    public String selectGiftId;
    public GiftDisplayObservable$IGiftDisplay giftV2;
    public String tabId;

    /**
     * Fields a constructor does not take keep Java defaults, so here selectGiftId is null and
     * sameGift is false.
     */
    public GiftDisplayObservable$DataHolder(int type, String tabId, GiftDisplayObservable$IGiftDisplay giftV2) {
        this.type = type;
        this.giftV2 = giftV2;
        this.tabId = tabId;
    }

    public GiftDisplayObservable$DataHolder(int type, String tabId, String selectGiftId, GiftDisplayObservable$IGiftDisplay giftV2) {
        this.type = type;
        this.giftV2 = giftV2;
        this.tabId = tabId;
        this.selectGiftId = selectGiftId;
    }


    public GiftDisplayObservable$DataHolder(boolean sameGift, int type, String tabId, GiftDisplayObservable$IGiftDisplay giftV2) {
        this.sameGift = sameGift;
        this.type = type;
        this.giftV2 = giftV2;
        this.tabId = tabId;
    }

}
