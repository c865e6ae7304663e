/*
 * Callback interface whose one method receives a single int value.
 */
package com.torrovex.video.chat.gift_v2;

public interface GiftUtils$OnResetLayoutParams {
    void onSet(int value);
}
