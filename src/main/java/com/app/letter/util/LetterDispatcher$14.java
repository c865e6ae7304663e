/*
 * Runnable that copies the captured group owner's fields and the group's permission onto the
 * current account, stores the group as the dispatcher's currentGroup, and refreshes all
 * conversations. A null group makes it do nothing.
 */
package com.app.letter.util;

import com.app.letter.Presenter.MsgPresenter;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.user.account.AccountManager2;

class LetterDispatcher$14 implements Runnable {
    final LetterDispatcher this$0;

    final GroupDetailBo val$groupDetailBo;

    LetterDispatcher$14(LetterDispatcher letterDispatcher, GroupDetailBo groupDetailBo) {
        this.this$0 = letterDispatcher;
        this.val$groupDetailBo = groupDetailBo;
    }

    public void run() {
        if (this.val$groupDetailBo == null)
            return;
        // The owner's token, nickname and avatarUrl go into the thumb, large and origin avatar
        // fields, in that order; getOwner() must not be null here.
        AccountManager2.instance.getCurrentAccount().avatarThumbUrl = this.val$groupDetailBo.getOwner().token;
        AccountManager2.instance.getCurrentAccount().avatarLargeUrl = this.val$groupDetailBo.getOwner().nickname;
        AccountManager2.instance.getCurrentAccount().avatarOriginUrl = this.val$groupDetailBo.getOwner().avatarUrl;
        AccountManager2.instance.getCurrentAccount().countL1 = this.val$groupDetailBo.permission;
        this.this$0.currentGroup = this.val$groupDetailBo;
        MsgPresenter.getInstance().refreshAll(null);
    }
}
