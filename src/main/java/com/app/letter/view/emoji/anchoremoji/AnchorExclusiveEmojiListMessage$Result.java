/*
 * Result holder for the exclusive emoji list: DIY and funny emoji exchanges plus a subscription
 * flag.
 */
package com.app.letter.view.emoji.anchoremoji;

import app.exchange.RoomExchange;

public class AnchorExclusiveEmojiListMessage$Result {
    public RoomExchange diyEmj;
    public RoomExchange funnyEmj;
    public boolean mIsSubscribe;
}
