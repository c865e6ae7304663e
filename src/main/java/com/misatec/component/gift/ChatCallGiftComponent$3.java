package com.misatec.component.gift;

import java.util.Comparator;

import app.gift.GiftInfo;

/** Orders the fast gifts by their sort order; other items keep their place at the end. */
final class ChatCallGiftComponent$3 implements Comparator<Object> {
    final ChatCallGiftComponent component;

    ChatCallGiftComponent$3(ChatCallGiftComponent component) {
        this.component = component;
    }

    @Override
    public int compare(Object first, Object second) {
        int a = first instanceof GiftInfo ? ((GiftInfo) first).sortOrder : Integer.MAX_VALUE;
        int b = second instanceof GiftInfo ? ((GiftInfo) second).sortOrder : Integer.MAX_VALUE;
        return Integer.compare(a, b);
    }
}
