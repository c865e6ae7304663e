/*
 * Holds one game gift entry identified by type and name, with a loosely typed extra value and a
 * static check for a fixed set of type codes.
 */
package com.app.game;

import android.text.TextUtils;

public final class GameGiftItem {
    public String name;
    public Object extra;
    public int type;
    public String subType;
    public String label;
    public String tag;

    public GameGiftItem() {
    }

    /**
     * The Boolean is stored in the Object field, so an item built this way holds a Boolean or null
     * in extra.
     */
    public GameGiftItem(int type, String subType, String name, Boolean extra) {
        this.type = type;
        this.subType = subType;
        this.name = name;
        this.extra = extra;
    }

    /**
     * True for 1, 4 through 10, and 13; false for 2, 3, 11, 12 and every other value.
     */
    public static boolean isSpecialType(int type) {
        return type == 1 || type == 4 || type == 5 || type == 6 || type == 7 || type == 8 || type == 9 || type == 10 || type == 13;
    }

    /**
     * Only name (compared null-aware) and type count; subType, extra, label and tag are ignored.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        if (obj != null) {
            if (!(obj instanceof GameGiftItem)) {
                return false;
            }
            GameGiftItem gameGiftItem = (GameGiftItem) obj;
            if (TextUtils.equals(this.name, gameGiftItem.name) && this.type == gameGiftItem.type) {
                equal = true;
            }
        }
        return equal;
    }
}
