/*
 * Asks the login SDK to send a verification code within the cached login session, then hands the
 * SDK's answer and its status to PhoneLoginRunner.reportResult, both when no session is cached and
 * after the send.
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
 * PhoneLoginRunner.submitInfoWithCode: asks the login service to send a verification code to the phone
 * (accountInfo's countryCode and avatarUrl3, where the pages put the number); sendType says what the code is for.
 */
class PhoneLoginRunner$1 implements Runnable {
    final AccountInfo accountInfo;
    final String sendType;
    final ResultCallback callback;

    PhoneLoginRunner$1(AccountInfo accountInfo, String sendType, ResultCallback callback) {
        this.accountInfo = accountInfo;
        this.sendType = sendType;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The SDK sid and its signature must already be cached; without them the service is not
        // contacted, and reportResult gets null data with status -1.
        LoginDataHelper.LoginInitSid initSid = LoginSessionCache.instance.getLoginInitSid();
        if (initSid == null) {
            PhoneLoginRunner.reportResult(null, -1, callback);
            return;
        }
        UserManagerImpl manager = UserManagerImpl.getInstance(AppGlobals.application);
        GraphRawObject data = null;
        // -1 stays the status when the SDK returns null without throwing, so reportResult then
        // gets the same -1 as for a missing session.
        int ret = -1;
        try {
            data = manager.cmSendSms(initSid.getLogin_sid(), initSid.getLogin_sid_sig(), accountInfo.countryCode,
                    accountInfo.avatarUrl3, sendType, LoginSessionCache.getSdkVersion(), LoginSessionCache.getDeviceIdPadded());
            if (data != null) {
                ret = data.getRet();
            }
        } catch (LiveLoginSdkException e) {
            e.printStackTrace();
            // A failing SDK call carries its own status, which replaces -1; the cached sids are
            // then cleared from LoginSessionCache, so the next task finds none there.
            ret = e.getExceptionRet();
            LoginSessionCache.instance.clearLoginInitSid();
        }
        PhoneLoginRunner.reportResult(data, ret, callback);
    }
}
