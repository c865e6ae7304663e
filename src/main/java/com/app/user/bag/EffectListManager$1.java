/*
 * Issues the effect-list request for the current user with the needInit flag. It wires
 * EffectListManager$1$1 as the callback, so the later steps reach manager and val$type through
 * this$1.
 */
package com.app.user.bag;

import com.app.user.account.AccountManager2;

class EffectListManager$1 implements Runnable {
    final BagManager manager;
    final int val$needInit;
    final String val$type;

    public EffectListManager$1(BagManager bagManager, int i, String str) {
        this.manager = bagManager;
        this.val$needInit = i;
        this.val$type = str;
    }

    @Override
    public void run() {
        BagManager bagManager = this.manager;
        // The user id is read when run executes, not when this runnable is built.
        String userId = AccountManager2.instance.getUserId();
        int i = this.val$needInit;
        EffectListManager$1$1 callback = new EffectListManager$1$1(this);
        bagManager.sendRequest(userId, i, "", callback);
    }
}
