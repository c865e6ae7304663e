/*
 * Forwards a search reply to the controller's handler as message 201, with the result code in arg1
 * and the payload in obj, so PKAddBlackUserManager$7 processes it on that handler's looper.
 */
package com.app.game.pk.rendabex.manager;

import android.os.Message;

import com.app.common.common.ResultCallback;

class PKAddBlackUserManager$5 implements ResultCallback {
    final PKBlackSearchController controller;

    public PKAddBlackUserManager$5(PKBlackSearchController controller) {
        this.controller = controller;
    }

    @Override
    public void onResult(int code, Object obj) {
        Message msg = controller.handler.obtainMessage();
        msg.what = 201;
        msg.arg1 = code;
        msg.obj = obj;
        controller.handler.sendMessage(msg);
    }
}
