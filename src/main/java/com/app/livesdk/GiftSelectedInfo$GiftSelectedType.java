package com.app.livesdk;

/**
 * What a gift panel selection points at: nothing in particular (DEFAULT), a gift, an activity
 * entry, a tab by its id or a tab by its type.
 */
public enum GiftSelectedInfo$GiftSelectedType {
    DEFAULT,
    GIFT,
    Activity,
    TAB_ID,
    TAB_TYPE
}
