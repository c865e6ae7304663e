/*
 * Turns the Instagram auth outcome into the login runner's result. A failure returns result code 2
 * to the runner's callback and logs the reason. A success builds an account and an SNS record from
 * the token and user fields, then hands the account to the runner.
 */
package com.app.live.login.instagram;

import app.AppGlobals;

import com.app.common.common.ResultCallback;
import com.app.live.StringCodec;
import com.app.live.login.AbstractLoginRunner;
import com.app.live.login.StringDecryptor;
import com.app.user.account.AccountManager2;
import com.app.user.account.social.view.BO.SnsAccountBO;

class LoginAuthListener implements InstagramUtil$OAuthAuthenticationListener
{
    final InstagramLoginRunner loginRunner;

    public LoginAuthListener(InstagramLoginRunner loginRunner) {
        this.loginRunner = loginRunner;
    }

    @Override
    public void onFail(String str)
    {
        ResultCallback callBackTask = loginRunner.callback;
        // The callback may be unset; in that case only the log event is posted.
        if (callBackTask != null)
        {
            callBackTask.onResult(2, StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")));
        }
        AppGlobals.postEvent(500, 5, StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")) + str);
    }

    @Override
    public void onSuccess(String accessToken, String id, String userName, String fullName)
    {
        loginRunner.accountInfo = AccountManager2.instance.getCurrentAccount().clone();
        loginRunner.accountInfo.cityName = "";
        loginRunner.accountInfo.nickname = "";
        loginRunner.accountInfo.loginType = loginRunner.loginType;
        // The access token goes into both email and qqNumber of the account passed to
        // onLoginSuccess.
        loginRunner.accountInfo.email = accessToken;
        loginRunner.accountInfo.qqNumber = accessToken;
        SnsAccountBO snsAccount = new SnsAccountBO();
        snsAccount.snsType = StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", ""));
        snsAccount.snsId = id;
        snsAccount.userName = userName;
        // The display name is decoded text followed by the user name.
        snsAccount.displayName = StringDecryptor.decrypt(StringCodec.decode("", ""), StringCodec.decode("", "")) + userName;
        snsAccount.accessToken = accessToken;
        // The SNS record is published through a static field before onLoginSuccess runs, so it is
        // already in place when the runner continues.
        AbstractLoginRunner.snsAccount = snsAccount;
        loginRunner.onLoginSuccess(loginRunner.accountInfo);
    }
}
