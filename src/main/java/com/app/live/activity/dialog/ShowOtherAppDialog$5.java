/*
 * Result callback that drops the payload and posts the int result to the owner's handler, so
 * ShowOtherAppDialog$5$1 updates the views on that handler's thread.
 */
package com.app.live.activity.dialog;

import com.app.common.common.ResultCallback;

class ShowOtherAppDialog$5 implements ResultCallback {
    final ShowOtherAppDialog owner;

    public ShowOtherAppDialog$5(ShowOtherAppDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(final int n, final Object o) {
        this.owner.handler.post(new ShowOtherAppDialog$5$1(this, n));
    }
}
