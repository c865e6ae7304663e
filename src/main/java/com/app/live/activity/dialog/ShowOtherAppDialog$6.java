/*
 * Result callback bound to a ShowOtherAppDialog; its onResult ignores both the code and the
 * payload.
 */
package com.app.live.activity.dialog;

import com.app.common.common.ResultCallback;

class ShowOtherAppDialog$6 implements ResultCallback {
    final ShowOtherAppDialog owner;

    public ShowOtherAppDialog$6(ShowOtherAppDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(final int n, final Object o) {
    }
}
