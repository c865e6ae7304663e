package com.torrovex.video.chat.gift_v2.panel;

import android.util.Pair;

import androidx.lifecycle.Observer;

import app.logging3.ParseState;

import java.util.List;

/**
 * Hands the gift data the panel's controllers receive on: 0 the room gift list (target id, tab groups) and 1 the
 * bag list to the presenter, 2 the answer of the bag request to the bag controller.
 */
public final class GiftDataObserver implements Observer<Object> {
    public final Object owner;
    public final int kind;

    public GiftDataObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                ((GiftPanelPresenter) owner).onRoomGifts((Pair) value);
                return;
            case 1:
                ((GiftPanelPresenter) owner).giftList = (List) value;
                return;
            default:
                ParseState state = (ParseState) value;
                if (state != null) {
                    ((LMBagGiftDataController) owner).handleBagResult(state.index, state.payload, null);
                }
        }
    }
}
