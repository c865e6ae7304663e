/*
 * Callback told when the gift panel's hidden state flips, plus a show/hide enum.
 */
package com.torrovex.video.chat.gift_v2.fragment;

public interface IGiftPanelCallback {
    public static enum Method {
        giftPanelShow,
        giftPanelHide;

        private Method() {
        }
    }

    void onGiftPanelHideChanged(boolean z);
}
