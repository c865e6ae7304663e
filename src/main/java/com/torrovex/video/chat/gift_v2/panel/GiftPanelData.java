package com.torrovex.video.chat.gift_v2.panel;

import app.gift.GiftGroup;

import java.util.List;

/**
 * The gift tabs the panel shows (GiftPanelPresenter.giftCache, posted through giftCacheLiveData): the groups with
 * their gifts, the tab to open and the state (0: ready to show).
 */
public final class GiftPanelData {
    /** The bag tab (type -2) among the groups, or null when the list holds none. */
    public GiftGroup bagGift;
    public List<GiftGroup> gifts;
    public int position;
    public int state;
}
