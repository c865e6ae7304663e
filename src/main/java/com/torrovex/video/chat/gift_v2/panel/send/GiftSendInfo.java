/*
 * Mutable holder for a gift send's count.
 */
package com.torrovex.video.chat.gift_v2.panel.send;

public final class GiftSendInfo {

    public int count;

}
