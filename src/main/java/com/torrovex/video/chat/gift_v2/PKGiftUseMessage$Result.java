/*
 * Result holder pairing a gift display item with an integer status.
 */
package com.torrovex.video.chat.gift_v2;

import app.gift.GiftDisplayItem;

public class PKGiftUseMessage$Result {
    public GiftDisplayItem mGiftUseItemBean;
    public int status;
}
