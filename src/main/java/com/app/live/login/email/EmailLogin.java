/*
 * Runs email login or registration against the login SDK and records the outcome. The constructor
 * fixes the mode and its login type code. login() keeps the activity and callback, reports a token
 * and signals success at once with the given account. onLogin reads the cached init sids and calls
 * the SDK's register or login method synchronously. It then logs the result code and raw response,
 * saves account state through saveLoginResult and finishes with handleResponse, while
 * executeEmailTask instead posts a separate task to the shared executor.
 */
package com.app.live.login.email;

import android.app.Activity;
import android.content.Intent;

import app.AppGlobals;
import com.app.common.common.ResultCallback;
import com.app.crash.CrashPrefs;
import com.app.crash.CrashState;
import com.app.live.StringDecryptor;
import com.app.live.activity.CardInfo;
import com.app.live.login.AbstractLoginRunner;
import com.app.livesdk.StringDecoder;
import com.app.live.login.util.LoginDataHelper.LoginInitSid;
import com.app.live.login.util.LoginSessionCache;
import com.app.sdk.loginsdkjar.LiveLoginSdkException;
import com.app.sdk.loginsdkjar.Request;
import com.app.sdk.loginsdkjar.model.GraphProxyLogin;
import com.app.sdk.loginsdkjar.model.GraphRawObject;
import com.app.sdk.loginsdkjar.sdk.usermanager.UserManagerImpl;
import com.app.user.account.AccountInfo;
import com.app.user.login.presenter.ILoginRunner.LOGIN_TYPE;

import org.json.JSONException;
import org.json.JSONObject;

public final class EmailLogin extends AbstractLoginRunner {
    /** What the email runner does: log in, or register a new account. */
    public enum EMAIL_TYPE {
        LOGIN,
        REGISTER
    }

    public static final int EMAIL_DEFAULT_CODE = 0;

    /**
     * Fixed at construction; REGISTER selects the registration branch in onLogin and LOGIN takes
     * the login branch.
     */
    public final EMAIL_TYPE emailType;

    public Activity activity;

    public EmailLogin(EMAIL_TYPE email_type) {
        this.emailType = email_type;
        // REGISTER maps to login type 109 and LOGIN to 108, and onLogin passes the same numbers to
        // handleResponse.
        if (email_type == EMAIL_TYPE.REGISTER) {
            this.loginType = new LOGIN_TYPE(109);
        } else {
            this.loginType = new LOGIN_TYPE(108);
        }
    }

    // Stores the account in CrashPrefs; result 4051 also caches the returned sid.
    public static void saveLoginResult(GraphRawObject graphRawObject, int i, String str, String str2) {
        // Only result codes 1 and 4051 write anything. Any other code, including the -1 that
        // onLogin keeps when no call produced a result, leaves stored state untouched. Code 1 sets
        // login state 1, while 4051 stores the same account and email but login state 0.
        if (i == 1) {
            CrashPrefs.getInstance(AppGlobals.application).putStringAndRecord(CrashPrefs.KEY_ACCOUNT, str);
            CrashPrefs.getInstance(AppGlobals.application).putStringAndRecord(CrashPrefs.KEY_EMAIL, str2);
            CrashPrefs.getInstance(AppGlobals.application).putInt(CrashPrefs.KEY_LOGIN_STATE, 1);
        } else if (i == 4051) {
            CrashPrefs.getInstance(AppGlobals.application).putStringAndRecord(CrashPrefs.KEY_ACCOUNT, str);
            CrashPrefs.getInstance(AppGlobals.application).putStringAndRecord(CrashPrefs.KEY_EMAIL, str2);
            CrashPrefs.getInstance(AppGlobals.application).putInt(CrashPrefs.KEY_LOGIN_STATE, 0);
            // With no response object there is no sid to cache, so 4051 then only updates the
            // prefs.
            if (graphRawObject != null) {
                GraphProxyLogin graphProxyLogin = graphRawObject.getData().cast(GraphProxyLogin.class);
                JSONObject jSONObject = new JSONObject();
                // A JSONException is only printed, and whatever JSON was built so far, possibly
                // without the sid entry, is still cached below.
                try {
                    jSONObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), graphProxyLogin.getSid());
                    jSONObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                LoginSessionCache.instance.setLoginInfo(jSONObject.toString());
            }
        }
    }

    public static void executeEmailTask(int i, String str, ResultCallback resultCallback) {
        // The task gets the code and string arguments plus a fixed 0 and runs on the shared
        // executor, so this method returns without waiting for it.
        executor.execute(new EmailLoginRunner$1(str, i, 0, resultCallback));
    }

    @Override
    public final void login(Activity activity, AccountInfo accountInfo, ResultCallback resultCallback, boolean z) {
        super.login(activity, accountInfo, resultCallback, z);
        this.activity = activity;
        this.callback = resultCallback;
        reportUserToken(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // No external activity is involved, so success is signalled right away with the given
        // account; onActivityResult is empty for the same reason.
        onLoginSuccess(accountInfo);
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
    }

    @Override
    public final void onLogin(AccountInfo accountInfo) {
        // A null account makes onLogin do nothing: no SDK call, no save and no handleResponse.
        if (accountInfo != null) {
            // When a crash is in progress and the SDK init had to be completed, the login sids are
            // saved before they are read below.
            if (CrashState.crashing && LoginSessionCache.instance.initSdkIfIncomplete()) {
                LoginSessionCache.saveLoginSids();
            }
            String str = accountInfo.countryName;
            String emailAddress = accountInfo.emailAddress;
            String str2 = accountInfo.coverUrl;
            accountInfo.loginType = this.loginType;
            // This can be null. In that case neither SDK call is made, graphRawObject stays null
            // and i stays -1, and both still flow into the logging, the save and handleResponse.
            LoginInitSid loginInitSid = LoginSessionCache.instance.getLoginInitSid();
            GraphRawObject graphRawObject = null;
            int i = -1;
            // Registration also sends the background URL and the runner's accountId, and the login
            // call omits both.
            if (this.emailType == EMAIL_TYPE.REGISTER) {
                String str3 = accountInfo.backgroundUrl;
                try {
                    if (loginInitSid != null) {
                        graphRawObject = UserManagerImpl.getInstance(AppGlobals.application).liveRegistWithExtra(loginInitSid.getRegist_sid(), loginInitSid.getRegist_sid_sig(), str, emailAddress, str2, str3, LoginSessionCache.getDeviceIdPadded(), LoginSessionCache.getSdkVersion(), this.accountId);
                    }
                    if (graphRawObject != null) {
                        i = graphRawObject.getRet();
                    }
                } catch (LiveLoginSdkException e) {
                    e.printStackTrace();
                    StringBuilder sb = new StringBuilder();
                    CardInfo.appendCodeLine(-1, "", "", StringDecryptor.decrypt("", ""), sb);
                    sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    sb.append(graphRawObject);
                    CardInfo.appendLine("", "", StringDecryptor.decrypt("", ""), sb);
                    sb.append(getAccountName(accountInfo));
                    log(sb.toString());
                    // A zero exception code is ignored, so i keeps -1 instead of becoming 0.
                    if (e.getExceptionRet() != 0) {
                        i = e.getExceptionRet();
                    }
                    // Dropping the cached init sids means the next attempt needs fresh ones.
                    // onError does not end the method, so the log, save and handleResponse steps
                    // below still run with the null response.
                    LoginSessionCache.instance.clearLoginInitSid();
                    onError(accountInfo, e);
                }
                StringBuilder sb2 = new StringBuilder();
                CardInfo.appendCodeLine(i, "", "", StringDecryptor.decrypt("", ""), sb2);
                sb2.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                sb2.append(graphRawObject);
                CardInfo.appendLine("", "", StringDecryptor.decrypt("", ""), sb2);
                sb2.append(getAccountName(accountInfo));
                log(sb2.toString());
                // The save comes before handleResponse, so the prefs and session cache already
                // hold the result when the response is handled.
                saveLoginResult(graphRawObject, i, str, emailAddress);
                handleResponse(graphRawObject, 109, i, accountInfo, str, Request.REGISTER);
                return;
            }
            try {
                if (loginInitSid != null) {
                    graphRawObject = UserManagerImpl.getInstance(AppGlobals.application.getApplicationContext()).liveLoginWithExtra(loginInitSid.getLogin_sid(), loginInitSid.getLogin_sid_sig(), str, emailAddress, str2, LoginSessionCache.getDeviceIdPadded(), LoginSessionCache.getSdkVersion());
                }
                if (graphRawObject != null) {
                    i = graphRawObject.getRet();
                }
            } catch (LiveLoginSdkException e2) {
                e2.printStackTrace();
                StringBuilder sb3 = new StringBuilder();
                sb3.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // This log line writes a fixed -1 and the class name instead of passing i through
                // appendCodeLine as the other log lines do.
                sb3.append(-1);
                sb3.append(" ");
                sb3.append(EmailLogin.class.getSimpleName());
                CardInfo.appendLine("", "", StringDecryptor.decrypt("", ""), sb3);
                sb3.append(getAccountName(accountInfo));
                log(sb3.toString());
                if (e2.getExceptionRet() != 0) {
                    i = e2.getExceptionRet();
                }
                LoginSessionCache.instance.clearLoginInitSid();
                onError(accountInfo, e2);
            }
            StringBuilder sb4 = new StringBuilder();
            CardInfo.appendCodeLine(i, "", "", StringDecryptor.decrypt("", ""), sb4);
            sb4.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            sb4.append(graphRawObject);
            CardInfo.appendLine("", "", StringDecryptor.decrypt("", ""), sb4);
            sb4.append(getAccountName(accountInfo));
            log(sb4.toString());
            saveLoginResult(graphRawObject, i, str, emailAddress);
            handleResponse(graphRawObject, 108, i, accountInfo, str, Request.REGISTER);
        }
    }
}
