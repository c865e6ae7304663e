/*
 * Runnable that, when run, passes its stored count to AccountManager2.instance.setAccountType, so
 * the update can be posted to any thread or queue.
 */
package com.live.lmaimode.aiiamge;

import com.app.user.account.AccountManager2;

public final class ModelCountEvent implements Runnable {
    public ModelCountEvent(int count) {
        this.count = count;
    }

    @Override
    public final void run() {
        AccountManager2.instance.setAccountType(this.count);
    }

    public final int count;
}
