/*
 * Signs a user in or registers them by email through the login SDK, choosing the call from the
 * EMAIL_TYPE given at construction. startLogin keeps the activity and callback and hands the
 * account to executeLogin. performLogin refreshes init data when needed, calls the SDK with sids
 * and tokens from LoginDataHelper, turns the response or exception into a result code, records
 * activation state and passes everything to handleLoginResult. Activation state lives in
 * CrashPrefs under the email_active keys, which updateActiveState writes and clearActiveAccount
 * resets. resetPassword runs its own SDK mail request inside a Runnable given to executor and
 * reports through the caller's callback.
 */
package com.cmcm.liveme.login.email;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.app.sdk.loginsdkjar.LiveLoginSdkException;
import com.app.sdk.loginsdkjar.model.GraphProxyLogin;
import com.app.sdk.loginsdkjar.model.GraphRawObject;
import com.app.sdk.loginsdkjar.sdk.usermanager.UserManagerImpl;
import com.cm.common.common.AsyncActionCallback;
import com.cm.common.runtime.ApplicationDelegate;
import com.cm.crash.RuntimeCheck;
import com.app.crash.CrashPrefs;
import com.cmcm.GlobalEnv;
import com.app.live.login.AbstractLoginRunner;
import com.cmcm.liveme.login.util.LoginDataHelper;
import com.app.user.account.AccountInfo;
import com.app.user.login.presenter.ILoginRunner;
import com.ralviria.recordlib.service.util.LogHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class EmailLoginRunner extends AbstractLoginRunner {

    private Activity activity = null;
    /**
     * Set once by the constructor; REGISTER selects the register branch in performLogin, and any
     * other value, null included, takes the login branch.
     */
    private EMAIL_TYPE emailType = null;

    public enum EMAIL_TYPE {
        LOGIN,
        REGISTER
    }

    public EmailLoginRunner(EMAIL_TYPE type){
        this.emailType = type;

        // REGISTER maps to login type 109 and anything else, null included, to 108; performLogin
        // passes the same number to handleLoginResult.
        if (emailType == EMAIL_TYPE.REGISTER) {
            this.loginType = new ILoginRunner.LOGIN_TYPE(109);
        } else {
            this.loginType = new ILoginRunner.LOGIN_TYPE(108);
        }
    }

    @Override
    public final void startLogin(Activity activity, AccountInfo accountInfo, AsyncActionCallback callback, boolean forwardSdk) {
        super.startLogin(activity, accountInfo, callback, forwardSdk);

        this.activity = activity;

        this.callback = callback;
        executeLogin(accountInfo);

    }

    @Override
    public final void performLogin(final AccountInfo accountInfo) {
        // A null account returns at once, without handleLoginResult or any callback being reached.
        if(accountInfo == null){
            return;
        }

        // The refresh runs only when RuntimeCheck is enabled and the helper reports it needs one,
        // and it happens before the sids are read below.
        if (RuntimeCheck.isEnabled() && LoginDataHelper.getInstance().needsRefresh()) {
            LoginDataHelper.getInstance().refresh();
        }

        // The value stays -1 when initSid is null or the SDK returns null data, and those cases
        // reach handleLoginResult with -1.
        int ret = -1;
        String userName = accountInfo.userName;
        String password = accountInfo.password;
        String nickName = accountInfo.nickName;
        // The account carries this runner's type, 108 or 109, into the rest of the flow.
        accountInfo.loginType = getLoginType();
        String filterName = getClass().getSimpleName();
        LoginDataHelper.LoginInitSid initSid = LoginDataHelper.getInstance().getInitSid();
        GraphRawObject data = null;
        // Registration uses the register sid and token and, unlike login, also sends the country
        // and extraInfo; this branch returns early, so the login call below never runs for
        // REGISTER.
        if (emailType == EMAIL_TYPE.REGISTER) {
            String country = accountInfo.country;
            try {
                if (initSid!= null) {
                    UserManagerImpl sdkInstance = UserManagerImpl.getInstance(
                            ApplicationDelegate.getContext());
                    data = sdkInstance.cmRegistWithExtra(initSid.registerSid,
                            initSid.registerToken,
                            userName,
                            password,
                            nickName,
                            country,
                            LoginDataHelper.getClientExtra(),
                            LoginDataHelper.getRequestExtra(),
                            this.extraInfo);
                }
                if (data != null) {
                    ret = data.getRet();

                }
            } catch (LiveLoginSdkException e) {
                e.printStackTrace();
                String failStr = "Register Result : -1, Raw : " + data
                        + ", Account : " + describeAccount(accountInfo);
                LogHelper.d(TAG, failStr);
                ret = e.getExceptionRet();
                // An exception code of 0 becomes -1, so a caught exception never yields 0; for
                // example getExceptionRet() of 0 reports -1, while 4051 passes through unchanged.
                if(ret == 0){
                    ret = -1;
                }

                LoginDataHelper.getInstance().onSdkError();
                reportLoginError(accountInfo, e);
            }
            String str = "Register Result : " + ret +
                    ", Raw : " + data + ", Account : "+describeAccount(accountInfo);
            LogHelper.d(TAG, str);

            // Activation prefs are written before handleLoginResult, so they are already stored
            // when the result is handled.
            updateActiveState(data, ret, userName, password);
            handleLoginResult(data, 109, ret, accountInfo, userName);
            return;
        }

        try {
            if (initSid != null) {
                // Login uses the email sid and token and sends neither a country nor extraInfo.
                data = UserManagerImpl.getInstance(
                        ApplicationDelegate.getContext().getApplicationContext())
                        .cmLoginWithExtra(initSid.emailSid,
                                initSid.emailToken,
                                userName,
                                password,
                                nickName,
                                LoginDataHelper.getClientExtra(),
                                LoginDataHelper.getRequestExtra());
            }

            if (data!=null) {
                ret = data.getRet();
            }
        } catch (LiveLoginSdkException e) {
            e.printStackTrace();
            String failStr = "Login Result : -1 " + filterName + ", Account : " + describeAccount(accountInfo);
            LogHelper.d(TAG, failStr);
            ret = e.getExceptionRet();
            if(ret == 0){
                ret = -1;
            }

            LoginDataHelper.getInstance().onSdkError();
            reportLoginError(accountInfo, e);
        }
        String str = "Login Result : " + ret + ", Raw : " + data + ", Account : "+describeAccount(accountInfo);
        LogHelper.d(TAG, str);

        updateActiveState(data, ret, userName, password);
        handleLoginResult(data, 108, ret, accountInfo, userName);
    }

    /**
     * Writes email activation state from the result code, leaving the prefs untouched for any code
     * other than 1 and 4051. Both codes store the address and password. Code 1 sets the status to
     * 1. Code 4051 sets the status to 0 and, when a response is present, saves login data built
     * from its sid, such as {"sid":"<sid>","sso_token":"email_verify"}.
     */
    private static void updateActiveState(GraphRawObject data, int ret, String userName,
                                          String password) {
        if (ret == 1) {
            CrashPrefs.getInstance(ApplicationDelegate.getContext())
                    .setString("email_active_address", userName);
            CrashPrefs.getInstance(ApplicationDelegate.getContext())
                    .setString("email_active_password", password);
            CrashPrefs.getInstance(ApplicationDelegate.getContext())
                    .setInt("email_active_status", 1);
        } else if (ret == 4051) {
            CrashPrefs.getInstance(ApplicationDelegate.getContext())
                    .setString("email_active_address", userName);
            CrashPrefs.getInstance(ApplicationDelegate.getContext())
                    .setString("email_active_password", password);
            CrashPrefs.getInstance(ApplicationDelegate.getContext())
                    .setInt("email_active_status", 0);
            // After an exception data is still null, so a 4051 taken from getExceptionRet stores
            // only the prefs.
            if (data != null) {
                GraphProxyLogin proxyLogin = data.getData().cast(GraphProxyLogin.class);
                JSONObject json = new JSONObject();
                try {
                    json.put("sid", proxyLogin.getSid());
                    json.put("sso_token","email_verify");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                LoginDataHelper.getInstance().setLoginData(json.toString());
            }
        }
    }

    /**
     * Sends an account mail request with the given command type from inside a Runnable handed to
     * executor, so the callback is invoked from that Runnable rather than from the calling method.
     */
    public static void resetPassword(final String account, final int commandType,
                                      final AsyncActionCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public final void run() {
                if (RuntimeCheck.isEnabled() && LoginDataHelper.getInstance().needsRefresh()) {
                    LoginDataHelper.getInstance().refresh();
                }

                LoginDataHelper.LoginInitSid initSid = LoginDataHelper.getInstance().getInitSid();
                LoginDataHelper.LoginInfo loginInfo = LoginDataHelper.getInstance().getLoginInfo();
                // The stored login info's token goes to the SDK as the code argument, or null when
                // there is no login info.
                String resetCode = (loginInfo != null)?loginInfo.token : null;
                GraphRawObject data = null;
                int status = -1;
                // The do-while(false) lets the break skip the request while still reaching the
                // logging and the callback below.
                do {
                    // Nothing is sent without an account and sid
                    if (TextUtils.isEmpty(account) || initSid == null) {
                        break;
                    }

                    String version = GlobalEnv.getVersion();
                    try {
                        UserManagerImpl sdkInstance = UserManagerImpl
                                .getInstance(ApplicationDelegate.getContext()
                                        .getApplicationContext());
                        data = sdkInstance.cmSendMail(initSid.emailSid, initSid.emailToken,
                                resetCode, commandType, 0, version, account, LoginDataHelper.getClientExtra(), LoginDataHelper.getRequestExtra());
                        if (data != null) {
                            status = data.getRet();
                        }
                    } catch (LiveLoginSdkException e) {
                        e.printStackTrace();
                        // Unlike performLogin, an exception code of 0 is not remapped here; it
                        // falls to the final else like any other unmatched code.
                        status = e.getExceptionRet();
                        String failStr = "Reset Password Result : "
                                + status + " " + getClass().getSimpleName()
                                + ", Account : " + account + ", Type : " + commandType;
                        LogHelper.d(TAG, failStr);

                        LoginDataHelper.getInstance().onSdkError();
                    }
                } while (false);

                String str = "Reset Password Result : "
                        + status + " " + getClass().getSimpleName()
                        + ", Account : " + account + ", Type : " + commandType;
                        LogHelper.d(TAG, str);

                // Only 1 and 12009 pass the response on; every other status, including -1 when
                // nothing was sent, becomes 2 with null data.
                if (status == 1) {
                    callback.onResult(1, data);
                } else if ( status == 12009) {
                    callback.onResult(12009, data);
                } else {
                    callback.onResult(2, null);
                }
            }
        });
    }

    /**
     * Empties the stored address and password and sets the status to 1, the same status that a
     * result of 1 leaves.
     */
    public static void clearActiveAccount() {
        CrashPrefs.getInstance(ApplicationDelegate.getContext())
                .setString("email_active_address", "");
        CrashPrefs.getInstance(ApplicationDelegate.getContext())
                .setString("email_active_password", "");
        CrashPrefs.getInstance(ApplicationDelegate.getContext())
                .setInt("email_active_status", 1);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
