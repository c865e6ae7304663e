package com.torrovex.video.chat.gift_v2.hand;

import com.app.gift.hand.HandStroke;

public final class HandGiftItem {
    public String title;
    public HandStroke gift;
    public String description;
}
