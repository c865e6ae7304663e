/*
 * Describes a chosen gift by its type, id, name, count and optional game item.
 */
package com.app.livesdk;

import com.app.game.GameGiftItem;

public final class GiftSelection {
    public int count;
    public GameGiftItem gameInfo;
    public int giftId;
    public String name;
    public GiftSelectedInfo$GiftSelectedType type;

    public GiftSelection() {
       super();
    }

    /**
     * count and gameInfo keep their defaults of 0 and null.
     */
    public GiftSelection(GiftSelectedInfo$GiftSelectedType type, int giftId, String name) {
        super();
        this.type = type;
        this.giftId = giftId;
        this.name = name;
    }

    public GiftSelection(int i) {
        super();
    }
}
