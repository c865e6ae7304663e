/*
 * Routes the outcome of a login request to the screen that made it, choosing the branch by a kind
 * value fixed at construction. Kind 0 passes the result and account info to a verification-code
 * result runner. Kinds 1 and 2 hide the progress indicator on the email or main login screen, and
 * only when the result code is 1 do they start the session and navigate on. Any other kind starts
 * the session without checking the code, stores a value built from the phone country and account
 * fields, routes onward and closes the verification-code page.
 */
package com.app.user.login.view.activity;

import com.app.BloodEyeApplication;
import com.app.common.common.ResultCallback;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountInfo;
import com.app.user.login.presenter.LoginRouter;
import com.app.user.login.presenter.util.UserSessionManager;

public final class LoginResultCallback implements ResultCallback {
    /**
     * Receiver of the result; its runtime type must match what the chosen branch casts it to, or
     * onResult throws ClassCastException.
     */
    public final Object target;
    /**
     * 0, 1 and 2 select specific targets in onResult; every other value falls into the default
     * branch.
     */
    public final int kind;
    public final AccountInfo accountInfo;

    public LoginResultCallback(int kind, AccountInfo context, Object obj) {
        this.kind = kind;
        this.target = obj;
        this.accountInfo = context;
    }

    @Override
    public final void onResult(int resultCode, Object data) {
        Object c;
        switch (kind) {
            case 0:
                c = target;
                ((PhoneVcodeResultRunner) c).postLoginResult(accountInfo, resultCode, data);
                break;
            case 1:
                String LOG_URI = EmailLoginAct.EXTRA_ACCOUNT;
                c = target;
                EmailLoginAct act = (EmailLoginAct) c;
                act.hideProgress();
                // Any code other than 1 leaves the user on the email screen with only the progress
                // indicator hidden.
                if (resultCode == 1) {
                    accountInfo.incomeLevel = 0;
                    UserSessionManager.handleLogin(accountInfo);
                    // Records the typed email account in CrashPrefs under the email-account key
                    // before routing away from the screen.
                    CrashPrefs.getInstance(act).putStringAndRecord(CrashPrefs.KEY_EMAIL_ACCOUNT, act.mAccountPwdLayout.getAccount());
                    LoginRouter.routeAfterLogin(act.loginType, act);
                    break;
                }
                break;
            case 2:
                String str3 = LoginMainBaseAct.TAG;
                c = target;
                LoginMainAct act1 = (LoginMainAct) c;
                act1.hideProgress();
                if (resultCode == 1) {
                    accountInfo.incomeLevel = 0;
                    UserSessionManager.handleLogin(accountInfo);
                    act1.navigateAfterLogin();
                    break;
                }
                break;
            default:
                String LOG_TAG = PhoneVcodeAct.LOG_TAG;
                PhoneVcodeAct act2 = (PhoneVcodeAct) target;
                // Unlike kinds 1 and 2, this branch never looks at resultCode, so it treats the
                // login as successful.
                accountInfo.incomeLevel = 0;
                UserSessionManager.handleLogin(accountInfo);
                CrashPrefs instance = CrashPrefs.getInstance(BloodEyeApplication.appContext);
                StringBuilder builder = new StringBuilder();
                builder.append(act2.phoneAccountLayout.getCountryName());
                builder.append(StringDecryptor.decrypt("", ""));
                androidx.work.impl.workers.a_2.A(builder, accountInfo.countryCode, "", "");
                instance.setUValue(builder.append(accountInfo.avatarUrl3).toString());
                LoginRouter.routeAfterLogin(act2.loginType, act2);
                act2.closePage();
                break;
        }
    }
}
