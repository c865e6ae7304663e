/*
 * Runs the visitor auto-login (type 301) as the shared INSTANCE. The constructor restores a cached
 * outcome from SettingsStore. onLogin then either finishes at once with it or calls
 * startAutoLogin, which lets only one VisitorLoginRequest be in flight at a time. The response
 * passes through AutoLoginManager$1 to AutoLoginManager$1$1 on the main thread, which fills
 * loginResult and calls finishLogin, and finishLogin hands the outcome to the callback stored by
 * login.
 */
package com.app.user.login;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.run.MainThreadHandler;
import com.app.live.StringDecryptor;
import com.app.live.login.AbstractLoginRunner;
import com.app.live.login.util.LoginSessionCache;
import com.app.live.login.util.LoginUtil;
import com.app.live.login.visitor.VisitorLoginRequest;
import com.app.user.account.AccountInfo;
import com.app.user.account.SessionManager;
import com.app.user.login.presenter.ILoginRunner;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.prefs.SettingsStore;

public final class AutoLoginManager extends AbstractLoginRunner {
    public static final String AUTO_LOGIN_KEY = StringDecryptor.decrypt("", "");
    public static final AutoLoginManager INSTANCE = new AutoLoginManager();
    /**
     * Null until a cache is restored or a response succeeds. It is reset to null when a request
     * starts or clearLoginState runs.
     */
    public AutoLoginManager$AutoLoginResult loginResult;
    /**
     * True while a VisitorLoginRequest is pending. It is set by startAutoLogin's compareAndSet and
     * reset by AutoLoginManager$1$1 after finishLogin.
     */
    public final AtomicBoolean requesting = new AtomicBoolean(false);
    /** The visitor password typed on the login page: the visitor id the auto login sends. */
    public String password;

    public AutoLoginManager() {
        this.loginResult = null;
        this.loginType.thirdPartyLogin = false;
        this.loginType.value = 301;
        String json = SettingsStore.getInstance().getString(AUTO_LOGIN_KEY, "");
        AccountInfo accountInfo = AccountInfo.parse(1, json);
        String token = SessionManager.instance.parseResponseField(json);
        String accessToken = SessionManager.instance.parseResponseData(json);
        if (accountInfo != null) {
            accountInfo.loginType = new ILoginRunner.LOGIN_TYPE(301);
        }
        // A cached login is restored only when there is both an account and a non-empty token.
        // result is forced to 1, so hasValidLogin accepts the cache with no network call.
        if (accountInfo != null && !TextUtils.isEmpty(token)) {
            this.loginResult = new AutoLoginManager$AutoLoginResult();
            this.loginResult.result = 1;
            this.loginResult.mObject = accountInfo;
            this.loginResult.token = token;
            this.loginResult.accessToken = accessToken;
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
        }
    }

    @Override
    public final void onLogin(AccountInfo accountInfo) {
        if (hasValidLogin()) {
            finishLogin(this.loginResult.result, this.loginResult.mObject);
        } else {
            startAutoLogin();
        }
    }

    @Override
    public final void login(Activity activity, AccountInfo accountInfo, ResultCallback loginCallback, boolean useFaceDetect) {
        super.login(activity, accountInfo, loginCallback, useFaceDetect);
        // The callback is stored after super.login, so it is the one finishLogin delivers to, and
        // only once, since finishLogin nulls it.
        this.callback = loginCallback;
        onLoginSuccess(accountInfo);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public final void clearLoginState() {
        MainThreadHandler.runOnMainThread(new AutoLoginManager$2(this));
    }

    public final void finishLogin(int t, Object v) {
        // With no pending callback the outcome is discarded. Nulling the field at the end makes a
        // second call for the same login do nothing.
        if (this.callback != null) {
            if (hasValidLogin()) {
                // On the success path the token is set on SessionManager before onComplete runs.
                // The callback is not called directly in this branch.
                SessionManager.instance.setToken(this.loginResult.token);
                onComplete((AccountInfo) this.loginResult.mObject);
                JSONObject json = new JSONObject();
                try {
                    json.put(StringDecryptor.decrypt("", ""), "");
                    json.put(StringDecryptor.decrypt("", ""), "");
                    json.put(StringDecryptor.decrypt("", ""), this.loginResult.accessToken);
                } catch (JSONException e) {
                    e.printStackTrace();
                    AbstractLoginRunner.log(StringDecryptor.decrypt("", "") + e.getMessage());
                }
                AbstractLoginRunner.log(StringDecryptor.decrypt("", "") + json);
                LoginSessionCache.instance.setLoginInfo(json.toString());
                LoginUtil.reportAccountLogin((AccountInfo) this.loginResult.mObject);
                // Elapsed time runs from lastLoginTime: a login started at 1000 ms and finished at
                // 3500 ms reports 2500.
                AbstractLoginRunner.reportLoginResult(1, System.currentTimeMillis() - AbstractLoginRunner.lastLoginTime, "", 20, 1);
            } else {
                // On the failure path the callback gets the raw code t and the code parsed from
                // the response, and that parsed code is reported.
                this.callback.onResult(t, VisitorLoginRequest.parseResultCode(v));
                AbstractLoginRunner.reportLoginResult(VisitorLoginRequest.parseResultCode(v), System.currentTimeMillis() - AbstractLoginRunner.lastLoginTime, "", 20, 1);
            }
            this.callback = null;
        }
    }

    public final boolean hasValidLogin() {
        // Every part must hold. For example, result 1 with an AccountInfo but an empty token is
        // not valid.
        return this.loginResult != null && this.loginResult.result == 1 && this.loginResult.mObject != null && (this.loginResult.mObject instanceof AccountInfo) && !TextUtils.isEmpty(this.loginResult.token);
    }

    public final void startAutoLogin() {
        if (hasValidLogin()) {
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
        } else if (this.requesting.compareAndSet(false, true)) {
            // Cleared first so that a failed response leaves no stale success for finishLogin to
            // report.
            this.loginResult = null;
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
            SessionManager.instance.getUid();
            String uid = SessionManager.instance.getUid();
            ResultCallback resultCallback = new AutoLoginManager$1(this);
            VisitorLoginRequest request = new VisitorLoginRequest(true);
            request.visitorId = uid;
            request.setCallback(resultCallback);
            HttpClient.getInstance().sendRequest(request);
        } else {
            // A request is already in flight. Its response calls finishLogin, which serves
            // whatever callback is set by then.
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
        }
    }
}
