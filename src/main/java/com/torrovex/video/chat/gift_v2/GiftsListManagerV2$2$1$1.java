/*
 * Runnable posted to the main thread when a new gift list matches the cached one and the request's
 * finalHasCallback flag is false; it delivers the cache for the response's area through the
 * enclosing request's listener.
 */
package com.torrovex.video.chat.gift_v2;

class GiftsListManagerV2$2$1$1 implements Runnable {
    final String netKey;
    final GiftsListManagerV2$2$1 parent;

    public GiftsListManagerV2$2$1$1(GiftsListManagerV2$2$1 parent, String netKey) {
        this.parent = parent;
        this.netKey = netKey;
    }

    @Override
    public void run() {
        if (this.parent.callback.faces != null) {
            GiftsListManagerV2$GiftsCommingInterface giftsCommingInterface = this.parent.callback.faces;
            String str = this.netKey;
            GiftsListManagerV2 giftsListManagerV2 = this.parent.callback.manager;
            giftsCommingInterface.onGiftsCome(giftsListManagerV2.giftsByKey, str, -1, this.parent.callback.manager.amount);
        }
    }
}
