package com.app.live.login.twitter;

import com.app.user.account.AccountInfo;
import com.lorbenix.lmtwitter.login.LoginCallback;
import com.lorbenix.lmtwitter.login.LoginResult2;

/**
 * The Twitter client's answer: a signed-in user goes on to the session request with the token the
 * client got (onLogin sends it as the account's email, its avatar as coverUrl, as the other
 * third-party runners store them); an error reports its code and ends the login as failed (2).
 */
class TwitterLoginRunner$1 implements LoginCallback {
    final TwitterLoginRunner this$0;

    public TwitterLoginRunner$1(TwitterLoginRunner runner) {
        this.this$0 = runner;
    }

    @Override
    public void success(LoginResult2 res) {
        AccountInfo accountInfo = new AccountInfo();
        accountInfo.loginType = this.this$0.loginType;
        if (res != null) {
            accountInfo.email = res.token;
            accountInfo.coverUrl = res.avatarUrl;
        }
        this.this$0.onLoginSuccess(accountInfo);
    }

    @Override
    public void error(LoginResult2 res, String error, int code) {
        this.this$0.reportUserToken(String.valueOf(code));
        if (this.this$0.callback != null) {
            this.this$0.callback.onResult(2, error);
        }
    }
}
