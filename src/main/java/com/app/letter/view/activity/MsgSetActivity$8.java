/*
 * Callback of the pin-to-top LiveApiRequest; it forwards the code and result to MsgSetActivity$8$1
 * on the activity's handler, whatever the code, so all UI work runs there.
 */
package com.app.letter.view.activity;

import com.app.common.common.ResultCallback;
import com.app.live.activity.classload.BaseActivity;

class MsgSetActivity$8 implements ResultCallback {
    final MsgSetActivity owner;

    public MsgSetActivity$8(MsgSetActivity msgSetActivity) {
        this.owner = msgSetActivity;
    }

    @Override
    public void onResult(int resultCode, Object result) {
        BaseActivity activity = this.owner;
        String topKey = MsgSetActivity.RESULT_TOP_KEY;
        activity.handler.post(new MsgSetActivity$8$1(this, result, resultCode));
    }
}
