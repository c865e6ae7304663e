/*
 * Callback for gift set countdown changes, run on the main thread by
 * GiftSetController.notifyListeners.
 */
package com.torrovex.video.chat.gift_v2.giftset;

public interface GiftSetCountDownObserver {
    void notifyGiftSetCountDownTime();
}
