package com.torrovex.video.chat.gift_v2.panel.send.gift;

import app.gift.GiftInfo;

public final class GiftSendState extends com.torrovex.video.chat.gift_v2.panel.send.GiftSendContext {

    public GiftInfo gift;
    public boolean gradeUp;
    /** A star gift was refused for too few stars: the room offers to get more. */
    public boolean starNotEnough;
}
