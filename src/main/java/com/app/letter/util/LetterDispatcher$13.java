/*
 * Runnable that records the captured type in the dispatcher's conversationFlags under the group
 * id, then refreshes every conversation through MsgPresenter so the new flag is shown.
 */
package com.app.letter.util;

import com.app.letter.Presenter.MsgPresenter;

class LetterDispatcher$13 implements Runnable {
    final LetterDispatcher this$0;
    final String val$groupId;
    final int val$type;

    LetterDispatcher$13(LetterDispatcher letterDispatcher, String groupId, int type) {
        this.this$0 = letterDispatcher;
        this.val$groupId = groupId;
        this.val$type = type;
    }

    public void run() {
        this.this$0.conversationFlags.put(this.val$groupId, this.val$type);
        MsgPresenter.getInstance().refreshAll(null);
    }
}
