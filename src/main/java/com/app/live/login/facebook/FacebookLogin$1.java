/*
 * Reports a failure for a login that has not succeeded yet. Holding the callback's lock, it sends
 * result 2 and posts event 500 only when loginState is not 1, so a success already recorded under
 * the same lock suppresses it; with no callback it does nothing.
 */
package com.app.live.login.facebook;

import app.AppGlobals;
import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

class FacebookLogin$1 implements Runnable {
    final FacebookLogin this$0;

    public FacebookLogin$1(FacebookLogin facebookLogin) {
        this.this$0 = facebookLogin;
    }

    @Override
    public void run() {
        ResultCallback callback = this.this$0.callback;
        if (callback != null) {
            synchronized (callback) {
                if (this.this$0.loginState != 1) {
                    String decrypt = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    this.this$0.callback.onResult(2, decrypt);
                    AppGlobals.postEvent(500, 2, decrypt);
                }
            }
        }
    }
}
