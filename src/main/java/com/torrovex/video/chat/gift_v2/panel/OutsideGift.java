package com.torrovex.video.chat.gift_v2.panel;

/** A gift tab page of the panel (ChatGiftTabFragmentV2); the panel calls it through ScrollLineTab.ITab. */
public interface OutsideGift {
}
