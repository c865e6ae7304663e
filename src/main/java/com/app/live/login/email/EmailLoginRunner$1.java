package com.app.live.login.email;

import android.text.TextUtils;

import app.AppGlobals;
import com.app.common.common.ResultCallback;
import com.app.live.login.util.LoginDataHelper;
import com.app.live.login.util.LoginSessionCache;
import com.app.sdk.loginsdkjar.LiveLoginSdkException;
import com.app.sdk.loginsdkjar.model.GraphRawObject;
import com.app.sdk.loginsdkjar.sdk.usermanager.UserManagerImpl;

/**
 * The email task of EmailLogin.executeEmailTask: asks the login service to send a mail of the given
 * command type (password reset, activation) to the account, then reports 1 on success, 12009 as
 * the service answers it, or 2.
 */
class EmailLoginRunner$1 implements Runnable {
    final String account;
    final int commandType;
    final int flag;
    final ResultCallback callback;

    EmailLoginRunner$1(String account, int commandType, int flag, ResultCallback callback) {
        this.account = account;
        this.commandType = commandType;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public void run() {
        LoginDataHelper.LoginInitSid initSid = LoginSessionCache.instance.getLoginInitSid();
        // Nothing is sent without an account and the SDK sids; the caller is told 2
        if (TextUtils.isEmpty(account) || initSid == null) {
            if (callback != null) {
                callback.onResult(2, null);
            }
            return;
        }
        GraphRawObject data = null;
        int status = -1;
        try {
            data = UserManagerImpl.getInstance(AppGlobals.application).cmSendMail(initSid.getLogin_sid(),
                    initSid.getLogin_sid_sig(), "", commandType, flag, LoginSessionCache.getSdkVersion(), account,
                    LoginSessionCache.getDeviceIdPadded());
            if (data != null) {
                status = data.getRet();
            }
        } catch (LiveLoginSdkException e) {
            e.printStackTrace();
            status = e.getExceptionRet();
            LoginSessionCache.instance.clearLoginInitSid();
        }
        if (callback == null) {
            return;
        }
        if (status == 1) {
            callback.onResult(1, data);
        } else if (status == 12009) {
            callback.onResult(12009, data);
        } else {
            callback.onResult(2, null);
        }
    }
}
