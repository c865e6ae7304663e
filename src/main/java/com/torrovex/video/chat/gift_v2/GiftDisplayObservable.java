/*
 * Tracks the gift currently selected in the panel and broadcasts selection and gift events to
 * java.util.Observer listeners as DataHolder objects. Each carries an integer code (0 unselect, 1
 * select, 2 gift item, 3 gift updated, 4 gift info, 6 reset), a page id and a payload. selectGift
 * clears the old selection unless the same gift id is clicked again, then notifies, and only then
 * stores the new display and page, so observers still see the previous fields during that
 * callback.
 */
package com.torrovex.video.chat.gift_v2;

import android.text.TextUtils;

import app.gift.GiftDisplayItem;
import app.gift.GiftInfo;

import java.util.Observable;

// 可观察者（被观察者）
public final class GiftDisplayObservable extends Observable {

    /**
     * Last selected gift; unselectGift clears its state but keeps the reference.
     */
    public GiftDisplayObservable$IGiftDisplay display;
    public String source;

    public GiftDisplayObservable() {

    }

    public final void unselectGift() {
        GiftDisplayObservable$IGiftDisplay display = this.display;
        if (display != null) {
            display.setSelectedLocalStatus(false);
            this.display.setClickCount(0);
            this.display.setGiftGrade(null);

            GiftDisplayObservable$DataHolder dataHolder = new GiftDisplayObservable$DataHolder(0, this.source, this.display);
            // Observable notifies only after setChanged, so every notify in this class is preceded
            // by it.
            setChanged();
            notifyObservers(dataHolder);
        }
    }

    public final void notifyGiftUpdated(GiftDisplayObservable$IGiftDisplay display) {
        GiftDisplayObservable$DataHolder dataHolder = new GiftDisplayObservable$DataHolder(3, this.source, display);
        setChanged();
        notifyObservers(dataHolder);
    }

    public final void selectGift(GiftDisplayObservable$IGiftDisplay display, String pageId) {
        boolean clickRepeat = false;
        if(display != null) {
            GiftDisplayObservable$IGiftDisplay prev = this.display;
            // TextUtils.equals counts two null ids as equal, so that case is treated as a repeat
            // click.
            if(prev != null && TextUtils.equals(prev.getGiftId(), display.getGiftId())) {
                clickRepeat = true;
            }
        }

        // 当前点击选中的礼物已经不是之前选中的礼物：取消之前选中的礼物
        if(!clickRepeat) {
            unselectGift();
        }

        // display must be non-null here; the null check above only guards the repeat test.
        display.setSelectedLocalStatus(true);
        GiftDisplayObservable$DataHolder dataHolder = new GiftDisplayObservable$DataHolder(clickRepeat, 1,
                pageId, display);
        setChanged();
        notifyObservers(dataHolder);

        this.display = display;
        this.source = pageId;
    }

    public final void notifyGiftInfo(GiftInfo giftInfo) {
        GiftDisplayObservable$DataHolder dataHolder = new GiftDisplayObservable$DataHolder(4,
                this.source,
                giftInfo);
        setChanged();
        notifyObservers(dataHolder);
    }

    public final void notifyGiftItem(GiftDisplayItem gift, String pageId) {
        GiftDisplayObservable$DataHolder dataHolder = new GiftDisplayObservable$DataHolder(2, pageId, gift);
        setChanged();
        notifyObservers(dataHolder);
    }

    public final void notifyReset() {
        GiftDisplayObservable$DataHolder dataHolder = new GiftDisplayObservable$DataHolder(6, "", null);
        setChanged();
        notifyObservers(dataHolder);
    }

}
