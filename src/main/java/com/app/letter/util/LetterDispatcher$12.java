/*
 * Runnable that asks the MsgPresenter singleton to refresh one conversation, passing the captured
 * group id as the user id.
 */
package com.app.letter.util;

import com.app.letter.Presenter.MsgPresenter;

class LetterDispatcher$12 implements Runnable {
    final LetterDispatcher this$0;
    final String val$groupId;

    LetterDispatcher$12(LetterDispatcher letterDispatcher, String groupId) {
        this.this$0 = letterDispatcher;
        this.val$groupId = groupId;
    }

    public void run() {
        MsgPresenter.getInstance().refreshByUserId(this.val$groupId);
    }
}
