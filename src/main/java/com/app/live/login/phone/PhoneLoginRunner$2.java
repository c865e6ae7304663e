/*
 * Checks a verification code and, only if the service accepts it, sets the password in the same
 * session, handing PhoneLoginRunner.reportResult the last answer received and its status.
 */
package com.app.live.login.phone;

import app.AppGlobals;
import com.app.common.common.ResultCallback;
import com.app.live.login.util.LoginDataHelper;
import com.app.live.login.util.LoginSessionCache;
import com.app.sdk.loginsdkjar.LiveLoginSdkException;
import com.app.sdk.loginsdkjar.model.GraphRawObject;
import com.app.sdk.loginsdkjar.sdk.usermanager.UserManagerImpl;
import com.app.user.account.AccountInfo;

/**
 * PhoneLoginRunner.submitInfo: checks the phone's verification code (verifyCode), then sets the
 * account's password (the pages put it in emailAddress).
 */
class PhoneLoginRunner$2 implements Runnable {
    final AccountInfo accountInfo;
    final ResultCallback callback;

    PhoneLoginRunner$2(AccountInfo accountInfo, ResultCallback callback) {
        this.accountInfo = accountInfo;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Without cached sids neither call is made, and reportResult gets null data with -1.
        LoginDataHelper.LoginInitSid initSid = LoginSessionCache.instance.getLoginInitSid();
        if (initSid == null) {
            PhoneLoginRunner.reportResult(null, -1, callback);
            return;
        }
        UserManagerImpl manager = UserManagerImpl.getInstance(AppGlobals.application);
        GraphRawObject data = null;
        int ret = -1;
        try {
            data = manager.cmCheckSms(initSid.getLogin_sid(), initSid.getLogin_sid_sig(), accountInfo.countryCode,
                    accountInfo.avatarUrl3, accountInfo.verifyCode, 0, LoginSessionCache.getSdkVersion(),
                    LoginSessionCache.getDeviceIdPadded());
            // Status 1 is the only check result that leads on to setting the password; any other
            // result, or a null one, is reported as it is. For example, a check answering 1
            // followed by a password call answering 2 reports 2 with the password call's data.
            if (data != null && data.getRet() == 1) {
                data = manager.cmSetPassword(initSid.getLogin_sid(), initSid.getLogin_sid_sig(),
                        PhoneLoginRunner.getSsoSid(), accountInfo.emailAddress, LoginSessionCache.getSdkVersion());
            }
            if (data != null) {
                ret = data.getRet();
            }
        } catch (LiveLoginSdkException e) {
            e.printStackTrace();
            // Whichever of the two calls throws, its status is reported and the cached sids are
            // cleared; if the password call threw, data still holds the check's answer.
            ret = e.getExceptionRet();
            LoginSessionCache.instance.clearLoginInitSid();
        }
        PhoneLoginRunner.reportResult(data, ret, callback);
    }
}
