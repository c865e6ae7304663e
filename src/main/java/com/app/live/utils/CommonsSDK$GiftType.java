package com.app.live.utils;

/**
 * Whom a gift goes to: the room's anchor (COMMON), a guest on a call (VCALL) or the other side of a PK
 * (RENDABEX). The key is the trans text a gift message carries for its kind (a JSON object for RENDABEX,
 * the index as text for the others); messages read their kind back from it.
 */
public enum CommonsSDK$GiftType {
    COMMON(1, "1"),
    VCALL(2, "2"),
    RENDABEX(3, "{ \"pkGiftOther\": true }");

    public final String transData;
    private final int index;

    CommonsSDK$GiftType(int index, String transData) {
        this.index = index;
        this.transData = transData;
    }

    public String getKey() {
        return transData;
    }

    public int getIndex() {
        return index;
    }
}
