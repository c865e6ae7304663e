/*
 * Runnable that empties the manager's gift cache and its receiver-to-area map, skipping whichever
 * is null; the map objects themselves stay in place.
 */
package com.torrovex.video.chat.gift_v2;

class GiftsListManagerV2$4 implements Runnable {
    final GiftsListManagerV2 manager;

    public GiftsListManagerV2$4(GiftsListManagerV2 manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (this.manager.giftsByKey != null) {
            this.manager.giftsByKey.clear();
        }
        if (this.manager.aliases != null) {
            this.manager.aliases.clear();
        }
    }
}
