/*
 * Relays gift-panel events to the enclosing call fragment: a free gift is handled as a received
 * gift message, and sending the plus gift sets a source tag for non-VIP users.
 */
package com.misatec.fragment;

import com.app.immsg.msg.LiveChatGiftContent;
import com.app.user.account.AccountManager2;
import com.misatec.component.gift.IChatCallGiftComponentService$Callback;

import app.config3.ConfigKeys;

class CallChatFragment$5 implements IChatCallGiftComponentService$Callback {
    final CallChatFragment this$0;

    public CallChatFragment$5(CallChatFragment chatFragment2) {
        super();
        this.this$0 = chatFragment2;
    }

    @Override // com.misatec.component.gift.IChatCallGiftComponentService.Callback
    public void onSendFreeGift(LiveChatGiftContent liveChatGiftContent) {
        // The gift content is passed on unchanged to the fragment's receive handler.
        this.this$0.onLiveChatGiftMsgReceive(liveChatGiftContent);
    }

    @Override // com.misatec.component.gift.IChatCallGiftComponentService.Callback
    public void onSendMePlusGift() {
        if (!AccountManager2.instance.getVipInfo().isVip()) {
            // VIP users keep their current sourceTag; only non-VIP users get the plus-right
            // source.
            this.this$0.sourceTag = ConfigKeys.mePlusRightSource;
        }
    }
}
