/*
 * Receives lucky egg pool data together with the time its request was made.
 */
package com.torrovex.video.chat.gift_v2;

import app.gift.JsonInfo;

public interface GiftsListManagerV2$LuckyEggPoolInfoCallback {
    void setLuckyEggPoolInfo(JsonInfo jsonInfo, long requestTime);
}
