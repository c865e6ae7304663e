package com.torrovex.video.chat.gift_v2.panel.send.gift;

import app.gift.GiftInfo;

public final class GiftSendState extends com.torrovex.video.chat.gift_v2.panel.send.GiftSendContext {

    public GiftInfo gift;
    public boolean gradeUp;
}
