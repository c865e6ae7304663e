package com.misatec.component.gift;

import com.app.immsg.msg.LiveChatGiftContent;

/** What the call screen hears from the fast-gift bar: a free gift was sent, or a Me+ gift was chosen. */
public interface IChatCallGiftComponentService$Callback {

    void onSendFreeGift(LiveChatGiftContent content);

    void onSendMePlusGift();
}
