package com.app.letter.Presenter;

import com.app.immsg.msg.GroupChatMessageWithDrawMsgContent;
import com.app.letter.data.MessageCallback;
import com.app.letter.view.BO.LetterItem;
import com.app.letter.view.chat.LetterChatInfo;

/**
 * Runs a deferred message callback selected by kind.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final MessageCallback target;
    public final Object payload;

    public DispatchRunnable(MessageCallback target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // kinds 0 to 2 delivered a chat info or a withdrawn group message to three of MsgPresenter's anonymous
        // callbacks (MsgPresenter$11 to $13), which stand nowhere and which nothing posts; the one kind posted
        // (ChatBoxPresenter) refreshes the presenter
        ((MsgPresenter)this.target).refreshAll((LetterItem)this.payload);
    }

}
