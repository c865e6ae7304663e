package com.torrovex.video.chat.gift_v2.hand;

import com.app.gift.hand.HandStroke;

/** A hand-drawn gift template of the template row: its id, the drawing and the preview picture's path. */
public final class HandGiftItem {
    public String templateId;
    public HandStroke data;
    public String imagePath;
}
