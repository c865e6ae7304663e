/*
 * Mutable request for a gift send; quantity and timestamp start at zero.
 */
package com.torrovex.video.chat.gift_v2.panel.send;

public final class GiftSendRequest {

    public int quantity = 0;

    public String giftName;

    public String giftUrl;

    public long timestamp = 0;

}
