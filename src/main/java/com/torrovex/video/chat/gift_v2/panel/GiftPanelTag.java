package com.torrovex.video.chat.gift_v2.panel;

/**
 * The fragment that hosts the gift panel (the room's gift fragment, ChatGiftFragmentV2): the gift panel dialog and
 * the gift sender keep it under this type and reach its members through the fragment class.
 */
public interface GiftPanelTag {
}
