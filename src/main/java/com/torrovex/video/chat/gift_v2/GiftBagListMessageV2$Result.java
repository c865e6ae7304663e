/*
 * Holder for a list of gift display items, kept in giftBags.
 */
package com.torrovex.video.chat.gift_v2;

import app.gift.GiftDisplayItem;

import java.util.List;

public class GiftBagListMessageV2$Result {
    public List<GiftDisplayItem> giftBags;
}
