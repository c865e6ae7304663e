/*
 * Copies a combo by choosing GiftV2.copy or Gift.copy from its runtime class, and returns null for
 * any other implementation or for null input.
 */
package com.torrovex.cmvideo.chat.gift_v2.bean;

import com.torrovex.money.util.Gift;

public class GiftComboFactory {

    public static IGiftComBo copyCombo(IGiftComBo combo) {
        if (combo instanceof GiftV2) {
            return GiftV2.copy((GiftV2) combo);
        } else if (combo instanceof Gift) {
            return Gift.copy((Gift) combo);
        } else {
            return null;
        }
    }
}
