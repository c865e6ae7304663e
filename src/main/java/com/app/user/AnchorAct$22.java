/*
 * Forwards every reply, whatever its result code, to the activity's uiHandler as a what=7 message.
 */
package com.app.user;

import android.os.Message;

import com.app.common.common.ResultCallback;

class AnchorAct$22 implements ResultCallback {
    final AnchorAct anchorAct;

    public AnchorAct$22(AnchorAct anchorAct) {
        this.anchorAct = anchorAct;
    }

    @Override
    public void onResult(int result, Object objParam) {
        Message message = Message.obtain();
        message.what = 7;
        message.obj = objParam;
        // arg1 carries the result code, so the handler can tell success from failure, unlike the
        // what=4 path that posts only on 1.
        message.arg1 = result;
        anchorAct.uiHandler.sendMessage(message);
    }
}
