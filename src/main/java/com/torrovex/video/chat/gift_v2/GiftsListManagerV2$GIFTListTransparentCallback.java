/*
 * Receives a result code and a string payload, which GiftsListManagerV2$5 sets to the empty string
 * on failure.
 */
package com.torrovex.video.chat.gift_v2;

public interface GiftsListManagerV2$GIFTListTransparentCallback {
    void transparent(int result, String data);
}
