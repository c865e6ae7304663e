/*
 * Reposts the profile query result to the helper's handler as message 1, with the result code in
 * arg1 and the payload in obj. PKNoScreenInfoDialog$8 then updates the views on the handler's
 * thread.
 */
package com.app.game.pk.rendabex.ui;

import android.os.Message;

import com.app.common.common.ResultCallback;

class PKNoScreenInfoDialog$7 implements ResultCallback {
    final PKNoScreenInfoHelper this$0;

    public PKNoScreenInfoDialog$7(PKNoScreenInfoHelper this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onResult(int resultCode, Object obj) {
        Message msg = this$0.handler.obtainMessage();
        msg.what = 1;
        msg.arg1 = resultCode;
        msg.obj = obj;
        this$0.handler.sendMessage(msg);
    }
}
