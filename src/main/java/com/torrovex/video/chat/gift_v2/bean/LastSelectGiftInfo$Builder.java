/*
 * Fluent builder for a GiftSlot: the setters record a gift id, a GiftRef and an int tab position,
 * and build copies them into name, ref and index of a new slot. If setTabId is never called, index
 * is left at 0.
 */
package com.torrovex.video.chat.gift_v2.bean;

import app.gift.GiftRef;
import app.gift.GiftSlot;

public class LastSelectGiftInfo$Builder {
    private String giftId;
    private GiftRef sendGrade;
    private int tabId;

    public GiftSlot build() {
        GiftSlot giftSlot = new GiftSlot();
        giftSlot.name = this.giftId;
        giftSlot.ref = this.sendGrade;
        giftSlot.index = this.tabId;
        return giftSlot;
    }

    public LastSelectGiftInfo$Builder setGiftId(String giftId) {
        this.giftId = giftId;
        return this;
    }

    public LastSelectGiftInfo$Builder setSendGrade(GiftRef sendGrade) {
        this.sendGrade = sendGrade;
        return this;
    }

    public LastSelectGiftInfo$Builder setTabId(int tabId) {
        this.tabId = tabId;
        return this;
    }
}
