/*
 * Passes the phone-contacts reply to the friend-finder's resultHandler as message 12, so the list
 * is updated by that handler and not inside the callback.
 */
package com.app.letter.view.activity;

import android.os.Message;

import com.app.common.common.ResultCallback;

class FindFriendContactResultCallback implements ResultCallback {
    final GroupFindFriendActivity groupActivity;

    public FindFriendContactResultCallback(GroupFindFriendActivity groupFindFriendActivity) {
        this.groupActivity = groupFindFriendActivity;
    }

    @Override // com.app.common.common.ResultCallback
    public void onResult(int i, Object obj) {
        Message obtain = Message.obtain();
        obtain.obj = obj;
        obtain.what = 12;
        // arg1 carries the status: the handler treats 1 as success, 3 as loading and any other
        // value as failure.
        obtain.arg1 = i;
        this.groupActivity.resultHandler.sendMessage(obtain);
    }
}
