/*
 * Gift panel listener contract with a required hide hook and an optional show hook that does
 * nothing by default.
 */
package com.torrovex.video.chat.gift_v2.fragment;

public interface GiftPanelCallback {
    void onGiftPanelHide();

    default void onGiftPanelShow(int screenWidth) {
    }
}
