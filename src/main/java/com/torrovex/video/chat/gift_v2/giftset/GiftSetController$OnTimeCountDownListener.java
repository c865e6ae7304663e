package com.torrovex.video.chat.gift_v2.giftset;

public interface GiftSetController$OnTimeCountDownListener {
    void onTimeTick(boolean finished);

    void sendFlowMessage(String message);
}
