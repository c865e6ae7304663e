package com.torrovex.video.chat.gift_v2.giftset;

class GiftSetController$Holder {
    private static final GiftSetController INSTANCE = new GiftSetController();

    private GiftSetController$Holder() {
    }

    public static GiftSetController getInstance() {
        return INSTANCE;
    }
}
