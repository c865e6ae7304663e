/*
 * Listener given the whole area-to-groups cache, the key to read, a result code and an amount.
 */
package com.torrovex.video.chat.gift_v2;

import java.util.List;
import java.util.Map;

import app.gift.GiftGroup;

public interface GiftsListManagerV2$GiftsCommingInterface {
    void onGiftsCome(Map<String, List<GiftGroup>> map, String key, int res, double amount);
}
