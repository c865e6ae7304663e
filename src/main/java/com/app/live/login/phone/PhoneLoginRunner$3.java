/*
 * Checks the code sent for unbinding a phone with a single SDK call and hands
 * PhoneLoginRunner.reportResult the answer and its status; unlike submitInfo, nothing else runs
 * after a passing check.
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
 * PhoneLoginRunner.submitVerification: checks the code sent to the bound phone before it is unbound
 * (UnbindPhoneAct puts the code in backgroundUrl).
 */
class PhoneLoginRunner$3 implements Runnable {
    final AccountInfo accountInfo;
    final ResultCallback callback;

    PhoneLoginRunner$3(AccountInfo accountInfo, ResultCallback callback) {
        this.accountInfo = accountInfo;
        this.callback = callback;
    }

    @Override
    public void run() {
        // With no cached session no call is made, and reportResult gets null data with -1.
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
                    accountInfo.avatarUrl3, accountInfo.backgroundUrl, 0, LoginSessionCache.getSdkVersion(),
                    LoginSessionCache.getDeviceIdPadded());
            // The service's own status is passed on unchanged, including any that is not 1; a null
            // answer leaves -1.
            if (data != null) {
                ret = data.getRet();
            }
        } catch (LiveLoginSdkException e) {
            e.printStackTrace();
            // An SDK failure reports the exception's status instead and clears the cached sids
            // from LoginSessionCache.
            ret = e.getExceptionRet();
            LoginSessionCache.instance.clearLoginInitSid();
        }
        PhoneLoginRunner.reportResult(data, ret, callback);
    }
}
