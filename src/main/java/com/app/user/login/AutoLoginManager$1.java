/*
 * Receives the visitor-login network result and reposts it to the main thread, where
 * AutoLoginManager$1$1 updates loginResult and finishes the login.
 */
package com.app.user.login;

import com.app.common.common.ResultCallback;
import com.app.common.run.MainThreadHandler;

class AutoLoginManager$1 implements ResultCallback {
    final AutoLoginManager this$0;

    public AutoLoginManager$1(AutoLoginManager this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onResult(int t, Object v) {
        MainThreadHandler.post(new AutoLoginManager$1$1(this, t, v));
    }
}
