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
        switch (this.kind) {
            case 0:
                MsgPresenter$11.deliver((MsgPresenter$11)this.target, (LetterChatInfo)this.payload);
                return;
            case 1:
                MsgPresenter$12.deliver((MsgPresenter$12)this.target, (LetterChatInfo)this.payload);
                return;
            case 2:
                MsgPresenter$13.deliver((MsgPresenter$13)this.target, (GroupChatMessageWithDrawMsgContent)this.payload);
                return;
        }
        ((MsgPresenter)this.target).refreshAll((LetterItem)this.payload);
    }

}
