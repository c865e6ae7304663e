/*
 * Links the call gift manager to the fragment's gift component. triggerAnim hands each gift
 * message to playGiftAnimation and returns its result, or returns false while no gift component
 * exists.
 */
package com.misatec.fragment;

import com.app.immsg.msg.LiveChatGiftContent;
import com.misatec.component.gift.ChatCallGiftComponent;
import com.misatec.manager.room.gift.CallGiftManager;

class CallChatFragment$15 implements CallGiftManager.Listener {
    final CallChatFragment this$0;

    public CallChatFragment$15(CallChatFragment fragment) {
        this.this$0 = fragment;
    }

    @Override // com.misatec.manager.room.gift.CallGiftManager.Listener
    public boolean triggerAnim(LiveChatGiftContent liveChatGiftContent) {
        ChatCallGiftComponent chatCallGiftComponent = this.this$0.giftComponent;
        if (chatCallGiftComponent == null) {
            return false;
        }
        return chatCallGiftComponent.playGiftAnimation(liveChatGiftContent);
    }
}
