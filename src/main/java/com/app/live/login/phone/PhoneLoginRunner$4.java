/*
 * Checks a typed SMS code off the calling thread with the login SDK and always ends by handing one
 * result to PhoneLoginRunner.reportResult. run needs the login sids that LoginSessionCache holds:
 * without them it reports -1 at once and makes no SDK call. Otherwise it passes the captured
 * account fields, the request type and the cached SDK and device values to cmCheckSms.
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
 * PhoneLoginRunner.submitWithType: checks the verification code the user typed (verifyCode) for the
 * given kind of request (5: registering); PhoneVcodeAct registers the phone once it passes.
 */
class PhoneLoginRunner$4 implements Runnable {
    final AccountInfo accountInfo;
    final int type;
    final ResultCallback callback;

    PhoneLoginRunner$4(AccountInfo accountInfo, int type, ResultCallback callback) {
        this.accountInfo = accountInfo;
        this.type = type;
        this.callback = callback;
    }

    @Override
    public void run() {
        LoginDataHelper.LoginInitSid initSid = LoginSessionCache.instance.getLoginInitSid();
        if (initSid == null) {
            PhoneLoginRunner.reportResult(null, -1, callback);
            return;
        }
        UserManagerImpl manager = UserManagerImpl.getInstance(AppGlobals.application);
        GraphRawObject data = null;
        // A null answer that throws nothing keeps this -1 and reports it with null data.
        int ret = -1;
        try {
            data = manager.cmCheckSms(initSid.getLogin_sid(), initSid.getLogin_sid_sig(), accountInfo.countryCode,
                    accountInfo.avatarUrl3, accountInfo.verifyCode, type, LoginSessionCache.getSdkVersion(),
                    LoginSessionCache.getDeviceIdPadded());
            if (data != null) {
                ret = data.getRet();
            }
        } catch (LiveLoginSdkException e) {
            e.printStackTrace();
            ret = e.getExceptionRet();
            // An SDK error reports the exception's own code instead of -1, and also drops the
            // cached login sids.
            LoginSessionCache.instance.clearLoginInitSid();
        }
        // Both the success and the error paths end here, so the callback is called once per run.
        PhoneLoginRunner.reportResult(data, ret, callback);
    }
}
