/*
 * Task that turns an integer subscribe status into an AnchorSubscribeStatus, stores it on the chat
 * activity and refreshes the subscribe view.
 */
package com.app.letter.view.chat;

import com.app.anchor.subscribe.AnchorSubscribeStatus;

class LetterChatAct$12$1 implements Runnable {
    final Integer status;

    final LetterChatAct$12 this$1;

    public LetterChatAct$12$1(LetterChatAct$12 callback, Integer integer1) {
        this$1 = callback;
        status = integer1;
    }

    @Override
    public void run() {
        // Skips the update once the activity is no longer active, so a late result does not touch
        // its views.
        if (!this$1.chatAct.isActive())
            return;
        AnchorSubscribeStatus anchorsubscribestatus = AnchorSubscribeStatus.toAnchorSubscribeStatus(status);
        this$1.chatAct.subscribeStatus = anchorsubscribestatus;
        this$1.chatAct.updateSubscribeView();
    }
}
