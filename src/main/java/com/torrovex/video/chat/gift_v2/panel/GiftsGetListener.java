/*
 * Callback whose single method signals that gifts have been obtained.
 */
package com.torrovex.video.chat.gift_v2.panel;

public interface GiftsGetListener {
    public void onGiftsGet();
}
