package com.torrovex.video.chat.gift_v2.panel;

import app.gift.GiftInfo;

import java.util.Comparator;

/**
 * Orders the gifts of a tab by the sort order the gift list gives them (GiftPanelPresenter.updateGiftList). The
 * presenter makes one for each sort and tells it whether the room is in a PK.
 */
public final class GiftOrderComparator implements Comparator<GiftInfo> {
    public final GiftPanelPresenter presenter;
    public final boolean pkMode;

    public GiftOrderComparator(GiftPanelPresenter presenter, boolean pkMode) {
        this.presenter = presenter;
        this.pkMode = pkMode;
    }

    @Override
    public final int compare(GiftInfo a, GiftInfo b) {
        if (a == b) {
            return 0;
        }
        if (a == null || b == null) {
            return a == null ? 1 : -1;
        }
        return Integer.compare(a.sortOrder, b.sortOrder);
    }
}
