/*
 * Adapts results from FacebookLogin back onto its FacebookLoginRunner. Code 1 means success: obj
 * must be an AccountInfo, which gets the runner's login type and goes to onLoginSuccess. Any other
 * code reports a token built from that code and forwards obj to the runner's callback as result 2,
 * so a code such as 5 arrives there as 2.
 */
package com.app.live.login.facebook;

import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountInfo;

class FacebookLoginRunner$1 implements ResultCallback {
    final FacebookLoginRunner this$0;

    public FacebookLoginRunner$1(FacebookLoginRunner facebookLoginRunner) {
        this.this$0 = facebookLoginRunner;
    }

    @Override
    public void onResult(int i, Object obj) {
        if (i == 1) {
            FacebookLoginRunner facebookLoginRunner = this.this$0;
            int i2 = FacebookLoginRunner.FACEBOOK_DEFAULT_CODE;
            facebookLoginRunner.reportUserToken(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // A success result whose obj is not an AccountInfo throws ClassCastException here.
            AccountInfo accountInfo = (AccountInfo) obj;
            accountInfo.loginType = this.this$0.loginType;
            this.this$0.onLoginSuccess(accountInfo);
            return;
        }
        FacebookLoginRunner facebookLoginRunner2 = this.this$0;
        int i3 = FacebookLoginRunner.FACEBOOK_DEFAULT_CODE;
        facebookLoginRunner2.reportUserToken(androidx.core.content.e_2.g(i, ""));
        AccountInfo accountInfo2 = new AccountInfo();
        accountInfo2.loginType = this.this$0.loginType;
        if (this.this$0.callback != null) {
            this.this$0.callback.onResult(2, obj);
        }
    }
}
