/*
 * Sends the same request as EffectListManager$1 but with no type filter. Its callback,
 * EffectListManager$2$1, stores the whole result map rather than picking one entry.
 */
package com.app.user.bag;

import com.app.user.account.AccountManager2;

class EffectListManager$2 implements Runnable {
    final BagManager manager;
    final int val$needInit;

    public EffectListManager$2(BagManager bagManager, int i) {
        this.manager = bagManager;
        this.val$needInit = i;
    }

    @Override
    public void run() {
        BagManager bagManager = this.manager;
        // The user id is read when run executes, not at construction.
        String userId = AccountManager2.instance.getUserId();
        int i = this.val$needInit;
        EffectListManager$2$1 callback = new EffectListManager$2$1(this);
        bagManager.sendRequest(userId, i, "", callback);
    }
}
