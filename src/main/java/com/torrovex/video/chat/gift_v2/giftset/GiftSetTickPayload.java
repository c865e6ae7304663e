/*
 * Whole seconds left, handed to gift cells as the notifyItemChanged payload on each tick.
 */
package com.torrovex.video.chat.gift_v2.giftset;

public final class GiftSetTickPayload {
    public long secondsLeft;
}
