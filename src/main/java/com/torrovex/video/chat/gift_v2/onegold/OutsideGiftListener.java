/*
 * Declares an empty interface, so implementing it adds no methods.
 */
package com.torrovex.video.chat.gift_v2.onegold;

public interface OutsideGiftListener {
}
