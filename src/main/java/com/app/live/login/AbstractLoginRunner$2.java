/*
 * Runs the runner's onLogin for a stored account, first saving the login ids when a crash is in
 * progress and the SDK initialisation check returns true.
 */
package com.app.live.login;

import com.app.crash.CrashState;
import crypto.TextDecryptor;
import com.app.live.login.util.LoginSessionCache;
import com.app.user.account.AccountInfo;

class AbstractLoginRunner$2 implements Runnable {
    final AbstractLoginRunner this$0;
    final AccountInfo val$preInfo;

    public AbstractLoginRunner$2(AbstractLoginRunner this$0, AccountInfo accountInfo) {
        this.this$0 = this$0;
        this.val$preInfo = accountInfo;
    }

    @Override
    public void run() {
        if (CrashState.crashing && LoginSessionCache.instance.initSdkIfIncomplete()) {
            LoginSessionCache.saveLoginSids();
        }
        this.this$0.onLogin(this.val$preInfo);
        // Elapsed time is measured from the shared static lastLoginTime, so the logged value
        // depends on that having been set when this login began.
        AbstractLoginRunner.log(StringDecryptor.decrypt(TextDecryptor.decrypt("", ""), TextDecryptor.decrypt("", "")) + (System.currentTimeMillis() - AbstractLoginRunner.lastLoginTime));
    }
}
