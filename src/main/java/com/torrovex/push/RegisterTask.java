/*
 * When run, reports a push token registration for the signed-in account, with retries. It returns
 * without reporting if there is no cached login info, the token is empty, or the account has no
 * user id.
 */
package com.torrovex.push;

import android.content.Context;
import android.text.TextUtils;

import com.app.BloodEyeApplication;
import com.app.live.login.util.LoginDataHelper;
import com.app.live.login.util.LoginSessionCache;
import com.app.user.account.AccountManager2;
import com.torrovex.push.push.PushUtil;
import com.torrovex.push.push.base.PushRegister;

public final class RegisterTask implements Runnable {

    final PushRegisterMananger manager;

    final String token;

    public RegisterTask(PushRegisterMananger mananger,String token) {
        this.manager = mananger;
        this.token = token;
    }

    @Override
    public final void run() {
        LoginDataHelper.LoginInfo user = LoginSessionCache.instance.getLoginInfo();
        if (user == null || TextUtils.isEmpty(token)) {
            return;
        }

        // LoginInfo holds only the session tokens; the signed-in account's uid is kept by
        // AccountManager2, as in the rest of the push code.
        String uid = AccountManager2.getInstance().getUserId();
        if (TextUtils.isEmpty(uid)) {
            return;
        }

        Context mContext = BloodEyeApplication.getInstance().getApplicationContext();
        // TYPE_Reg marks this report as a registration; the token and uid are passed as given, and
        // the checks above ensure both are non-empty.
        PushUtil.getInstance().reportWithRetry(mContext, PushRegister.ReportType.TYPE_Reg, token,
                uid);
    }

}
