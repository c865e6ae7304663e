/*
 * Receives the follow lookup started in onResume; only on result code 1 does it store the returned
 * AccountInfo and post the blocked-state update to the activity's handler.
 */
package com.app.letter.view.activity;

import com.app.common.common.ResultCallback;
import com.app.user.account.AccountInfo;

class MsgSetActivity$1 implements ResultCallback {
    final MsgSetActivity owner;

    public MsgSetActivity$1(MsgSetActivity msgSetActivity) {
        this.owner = msgSetActivity;
    }

    @Override
    public void onResult(int resultCode, Object result) {
        if (resultCode == 1) {
            this.owner.accountInfo = (AccountInfo) result;
            this.owner.handler.post(new MsgSetActivity$1$1(this));
        }
    }
}
