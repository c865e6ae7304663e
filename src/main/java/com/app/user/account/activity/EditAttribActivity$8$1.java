/*
 * Clears the activity's pendingFlag when the upload photo dialog reports any result, so the add
 * handler accepts taps again.
 */
package com.app.user.account.activity;

import com.app.common.common.ResultCallback;

class EditAttribActivity$8$1 implements ResultCallback {
    final EditAttribActivity$8 owner;

    public EditAttribActivity$8$1(EditAttribActivity$8 outer) {
        this.owner = outer;
    }

    @Override
    public void onResult(int code, Object result) {
        this.owner.owner.pendingFlag = Boolean.FALSE;
    }
}
