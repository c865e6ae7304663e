/*
 * Callbacks from the hand-gift playback runnables for playback start, each point frame with its
 * index and point count, and end of run; stop fires even when playback never started.
 */
package com.app.gift.hand;

public interface LMHandGiftPlayer$LMHandGiftPlayListener {
    void onLMHandGiftPlay(GiftHandSession handSession);

    void onLMHandGiftFrame(GiftHandSession handSession, int index, int total);

    void onLMHandGiftStop(GiftHandSession handSession);
}
