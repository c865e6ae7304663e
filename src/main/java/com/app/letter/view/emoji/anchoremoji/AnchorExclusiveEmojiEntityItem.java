/*
 * List item wrapping a RoomExchange entity; it reports item type 4, distinct from the 5, 6 and 7
 * used by the other items here.
 */
package com.app.letter.view.emoji.anchoremoji;

import app.exchange.ListItem;
import app.exchange.RoomExchange;

public final class AnchorExclusiveEmojiEntityItem implements ListItem {
    public RoomExchange entity;

    @Override
    public final int getItemType() {
        return 4;
    }
}
