package com.torrovex.video.chat.activity;

import com.live.immsgmodel.ApolloTaskMsgContent;

/**
 * The room's answers to a button in a task message of its chat list, chosen by kind. Kind 10 is the travel gift's
 * holder message (ChatFraBaseActionTask: the current user holds the eighth place): its check button opens the room's
 * gift panel, where the travel gift is sent, as the travel reward dialog's button does (ChatFraBase.handleTravelInfo).
 */
public final class ChatFragmentCallbacks implements ApolloTaskMsgContent.ApolloTaskCall {
    public final ChatFraBase chatFragment;
    public final int kind;

    public ChatFragmentCallbacks(ChatFraBase chatFragment, int kind) {
        this.chatFragment = chatFragment;
        this.kind = kind;
    }

    @Override
    public final void click(String param) {
        if (kind == 10 && chatFragment.isActivityAlive()) {
            chatFragment.showGiftPanel();
        }
    }
}
