/*
 * Runs an email sign-in or sign-up through the login SDK and records the outcome. The constructor
 * fixes the mode and its login type code. attach stores the activity and callback and then calls
 * the inherited startLogin. doLogin reads the credentials from the account, calls register or
 * login with the session's login config, and turns the SDK return or exception into an integer
 * result. It then passes that result to handleActiveResult and reportResult, and
 * handleActiveResult may write preferences and report the sid.
 */
package com.app.live.login.email;

import logging.Logger;

import preferences.PreferenceHelper;

import a9.LoginRunner;

import android.app.Activity;
import android.content.Intent;

import com.app.sdk.loginsdkjar.LiveLoginSdkException;
import com.app.sdk.loginsdkjar.model.GraphProxyLogin;
import com.app.sdk.loginsdkjar.model.GraphRawObject;
import com.app.user.account.AccountInfo;
import com.app.user.login.presenter.ILoginRunner;

import app.AppContext;

import k9.SessionHelper;


import org.json.JSONException;
import org.json.JSONObject;


import com.app.sdk.loginsdkjar.LoginSdk;

import t0.HttpCallback;

import y9.ConfigUtils;

public class EmailLoginRunner extends LoginRunner {

    /**
     * Chosen once in the constructor; doLogin branches on it to call register or login.
     */
    public enum EMAIL_TYPE {
        LOGIN,
        REGISTER
    }

    public Activity activity;
    public EMAIL_TYPE emailType = null;

    public static final int NO_ERROR = 0;

    /**
     * REGISTER gets login type code 109, and any other value, including null, gets 108; doLogin
     * passes the same numbers to reportResult.
     */
    public EmailLoginRunner(EMAIL_TYPE emailType) {
        this.emailType = emailType;
        if (emailType == EMAIL_TYPE.REGISTER) {
            loginType = new ILoginRunner.LOGIN_TYPE(109);
        } else {
            loginType = new ILoginRunner.LOGIN_TYPE(108);
        }
    }

    @Override
    public void attach(Activity activity, AccountInfo account, HttpCallback httpCallback,
                       boolean refreshCode) {
        // The superclass setup runs before the fields are set and before startLogin receives the
        // account.
        super.attach(activity, account, httpCallback, refreshCode);
        this.activity = activity;
        this.callback = httpCallback;
        startLogin(account);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void doLogin(AccountInfo account) {
        // A null account returns with no SDK call, no log and no report.
        if (account == null) {
            return;
        }
        // When the config flag is on and the session counts as valid, the session is refreshed
        // before the SDK request.
        if (ConfigUtils.sessionCheckEnabled) {
            SessionHelper sessionHelper = SessionHelper.instance;
            if (sessionHelper.isSessionValid(true)) {
                sessionHelper.refreshSession();
            }
        }

        final String email = account.email;
        final String pwd = account.password;
        final String inviteCode = account.inviteCode;
        final String verifyToken = account.verifyToken;
        // Stamps the account with this runner's type so later handlers see whether it was a
        // register or a login.
        account.loginType = loginType;

        // Stays -1 when there is no login config or the SDK returns null.
        int result = -1;

        SessionHelper sessionHelper = SessionHelper.instance;
        GraphRawObject retObject = null;
        SessionHelper.LoginConfig config = sessionHelper.getLoginConfig();

        // Register sends the config's appId and appKey, while login below sends clientId and
        // clientKey.
        if (emailType == EMAIL_TYPE.REGISTER) {
            try {
                if (config != null) {
                    retObject = LoginSdk.getInstance().register(config.appId, config.appKey,
                            email, pwd, account.verifyToken, inviteCode,
                            SessionHelper.getDeviceKey(), SessionHelper.getSign(), this.verifyToken);
                }

                if (retObject != null) {
                    result = retObject.getRet();
                }
            } catch (LiveLoginSdkException e) {
                e.printStackTrace();
                result = -1;
                Logger.e("a9.a", "Register Result : " + result + ", Raw : " + retObject + ", Account : "
                        + accountTag(account));
                // A zero exception code becomes -1, so a caught failure never yields 0.
                if (e.getExceptionRet() != 0) {
                    result = e.getExceptionRet();
                } else {
                    result = -1;
                }
                // The session is reset and the error reported inside the catch, and the log,
                // handleActiveResult and reportResult after it still run, with retObject possibly
                // null.
                SessionHelper.instance.resetSession();
                onLoginError(account, false, e);
            }
            Logger.e("a9.a", "Register Result : " + result + ", Raw : " + retObject + ", Account : "
                    + accountTag(account));

            // Runs for both success and failure, so the result code alone decides what is
            // persisted.
            handleActiveResult(retObject, result, email, pwd);
            this.reportResult(retObject, 109, result,
                    account, email, "cgi/register");
        } else { // 邮箱登录
            try {
                if (config != null) {
                    AppContext.application.getApplicationContext();
                    retObject = LoginSdk.getInstance().login(config.clientId, config.clientKey,
                            email, pwd, verifyToken, SessionHelper.getDeviceKey(),
                            SessionHelper.getSign());
                }
                // Unlike the register branch, a null response sets -1 explicitly here.
                if (retObject == null) {
                    result = -1;
                } else {
                    result = retObject.getRet();
                }
            } catch (LiveLoginSdkException e) {
                e.printStackTrace();
                result = -1;
                Logger.e("a9.a", "Login Result : " + result + " " + EmailLoginRunner.class
                        .getSimpleName() + ", Account : " + accountTag(account));
                if (e.getExceptionRet() != 0) {
                    result = e.getExceptionRet();
                } else {
                    result = -1;
                }
                SessionHelper.instance.resetSession();
                onLoginError(account, false, e);
            }
            Logger.e("a9.a", "Login Result : " + result + ", Raw : " + retObject + ", Account : "
                    + accountTag(account));

            handleActiveResult(retObject, result, email, pwd);
            this.reportResult(retObject, 108, result,
                    account, email, "cgi/login");
        }
    }

    /**
     * With result 1, the email and password are saved and the active flag is set to 1. With result
     * 4051, both are saved, the flag is set to 0, and if a response exists a JSON holding its sid
     * and sso_token "email_verify" is reported. Any other result changes nothing.
     */
    public static void handleActiveResult(GraphRawObject retObject, int result, String email, String pwd) {
        if (result == 1) {
            // Each value is put through the helper's editor and then passed to commitString under
            // the same key.
            PreferenceHelper addressHelper = PreferenceHelper.getInstance(AppContext.application);
            addressHelper.editor.putString("email_active_address", email);
            addressHelper.commitString("email_active_address", email);
            PreferenceHelper passwordHelper = PreferenceHelper.getInstance(AppContext.application);
            passwordHelper.editor.putString("email_active_password", pwd);
            passwordHelper.commitString("email_active_password", pwd);
            PreferenceHelper.getInstance(AppContext.application).setActiveFlag(1);

        } else if (result == 4051) {
            PreferenceHelper addressHelper = PreferenceHelper.getInstance(AppContext.application);
            addressHelper.editor.putString("email_active_address", email);
            addressHelper.commitString("email_active_address", email);
            PreferenceHelper passwordHelper = PreferenceHelper.getInstance(AppContext.application);
            passwordHelper.editor.putString("email_active_password", pwd);
            passwordHelper.commitString("email_active_password", pwd);
            PreferenceHelper.getInstance(AppContext.application).setActiveFlag(0);
            if (retObject != null) {
                // The response data is cast to GraphProxyLogin to read the session id.
                GraphProxyLogin login = retObject.getData().cast(GraphProxyLogin.class);
                JSONObject sid = new JSONObject();
                try {
                    sid.put("sid", login.getSid());
                    sid.put("sso_token", "email_verify");
                } catch (JSONException e) {
                    // A JSON error is only printed, and reportActive still receives whatever
                    // fields were already put.
                    e.printStackTrace();
                }
                SessionHelper.instance.reportActive(sid.toString());
            }
        }
    }

}
