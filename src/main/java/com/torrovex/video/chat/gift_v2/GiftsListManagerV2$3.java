/*
 * Adapter that turns the four-argument gift listener into the generic IGiftsCommingInterface. It
 * forwards only the map, with a null list and result code 0, and drops the key, result code and
 * amount it receives.
 */
package com.torrovex.video.chat.gift_v2;

import java.util.List;
import java.util.Map;

import app.gift.GiftGroup;

class GiftsListManagerV2$3 implements GiftsListManagerV2$GiftsCommingInterface {
    final GiftsListManagerV2 manager;
    final GiftsListManagerV2$IGiftsCommingInterface faces;

    public GiftsListManagerV2$3(GiftsListManagerV2 manager, GiftsListManagerV2$IGiftsCommingInterface faces) {
        this.manager = manager;
        this.faces = faces;
    }

    @Override
    public void onGiftsCome(Map<String, List<GiftGroup>> map, String key, int res, double amount) {
        if (this.faces != null) {
            this.faces.onGiftsCome(map, null, 0);
        }
    }
}
