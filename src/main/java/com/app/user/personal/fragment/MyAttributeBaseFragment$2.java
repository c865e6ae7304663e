/*
 * Passes the result of requestUserInfo to the fragment's handler as message 200, with the result
 * code in arg1 and the payload in obj, so handleAccountInfo runs on the handler's thread.
 */
package com.app.user.personal.fragment;

import android.os.Handler;
import android.os.Message;

import com.app.common.common.ResultCallback;

class MyAttributeBaseFragment$2 implements ResultCallback {
    final MyAttributeBaseFragment fragment;

    public MyAttributeBaseFragment$2(MyAttributeBaseFragment af) {
        this.fragment = af;
    }

    @Override
    public void onResult(int result, Object errorObject) {
        Handler handler = this.fragment.handler;
        // If the handler is null, the result is dropped.
        if (!(handler == null)) {
            Message m = handler.obtainMessage();
            m.what = 200;
            m.arg1 = result;
            m.obj = errorObject;
            this.fragment.handler.sendMessage(m);
        }
    }
}
