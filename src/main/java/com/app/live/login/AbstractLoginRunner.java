/*
 * Drives a single login attempt through its stages and is shared by concrete runners, which supply
 * onLogin. login records the activity and timing, startRequest runs an account check on the
 * background executor, and onLoginSuccess hands the service step to that executor. handleResponse
 * turns the server's ret code into one of several outcomes: stored session info followed by
 * requestSession, a captcha, a risk notice, or onFailure. Results reach the caller through the
 * callback field: code 3 before the service step, 2 on failure and 1 on completion. Static
 * lastLoginTime and snsAccount are shared by every runner, and LoginSessionCache holds the login
 * info and init session id that logout and onFailure clear.
 */
package com.app.live.login;

import com.app.live.login.util.LoginManager$AppLoginMessage;

import com.app.live.login.instagram.InstagramUtil$OnDialogStateListener;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import app.AppContext;

import com.app.SessionScheduler;
import com.app.common.captcha.CaptchaInfo;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.run.BackgroundTasks;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.NetworkUtil;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.live.login.util.LoginHelper;
import com.app.live.login.util.LoginRunnerFactory;
import com.app.live.login.util.LoginSessionCache;
import com.app.sdk.loginsdkjar.Settings;
import com.app.sdk.loginsdkjar.model.GraphProxyLogin;
import com.app.sdk.loginsdkjar.model.GraphRawObject;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager;
import com.app.user.account.social.view.BO.SnsAccountBO;
import com.app.user.login.presenter.ILoginRunner;
import com.app.util.base.DualTracerImpl;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base class for login runners.
 */

public abstract class AbstractLoginRunner implements LoginStarter {

    /**
     * Every background step here (the account check, the service step) is queued on this shared
     * executor, so those steps never run on the calling thread.
     */
    public static final Executor executor = BackgroundTasks.executor;
    /**
     * Static and shared by all runners; onLoginSuccess sets it and handleResponse reports elapsed
     * time from it, so a later attempt by any runner overwrites the baseline.
     */
    public static long lastLoginTime = 0L;
    public static SnsAccountBO snsAccount = null;
    /**
     * Set only for third-party login types in login(), and read by onLoginSuccess to report how
     * long the flow took; for other types it keeps its old value.
     */
    public long startTime;
    /**
     * Read by onLoginSuccess, onFailure and onComplete; onComplete nulls it, so no later result
     * reaches the caller once an account is delivered.
     */
    public ResultCallback callback;
    public String sessionId;
    public Activity activity;
    /**
     * Starts as type 100; the value drives account naming, token prefixes and which startRequest
     * branch runs.
     */
    public ILoginRunner.LOGIN_TYPE loginType = new ILoginRunner.LOGIN_TYPE(100);
    /**
     * Filled from the session's uid on login only while still empty, so a value set earlier is
     * kept.
     */
    public String accountId = "";

    public static void log(String s) {
        com.ralviria.recordlib.service.util.ModuleLog.debug("", s);
    }

    /**
     * Clears the cached login info and init session id, then builds a runner for the current
     * account's login type and calls init on it so that type can reset its own state; a null
     * runner from the factory is skipped.
     */
    public static void logout(Context context) {
        AccountInfo accountInfo = AccountManager2.instance.getCurrentAccount();
        LoginSessionCache cache = LoginSessionCache.instance;
        cache.setLoginInfo("");
        cache.clearLoginInitSid();
        LoginStarter loginStarter = LoginRunnerFactory.createLoginRunner(accountInfo.loginType.value);
        if (loginStarter != null) {
            loginStarter.init(context);
        }
        snsAccount = null;
    }

    /**
     * Null or empty event, key or value is written as an empty string, so the tracer always gets
     * all three fields before commit.
     */
    public static void reportEvent(String event, String key, String value) {
        DualTracerImpl tracer = DualTracerImpl.createSensorsOnly(LoginStrings.decode(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("", "")));
        tracer.putString(LoginStrings.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), TextUtils.isEmpty(event) ? "" : event);
        tracer.putString(LoginStrings.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                TextUtils.isEmpty(key) ? "" : key);
        tracer.putStringOrEmpty(LoginStrings.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                TextUtils.isEmpty(value) ? "" : value);
        tracer.commit();
    }

    /**
     * result is 1 for success, 2 for missing session info, or the server's ret code; logMethod is
     * 0 from onLoginSuccess and 1 from handleResponse.
     */
    public static void reportLoginResult(int result, long time, String info, int loginType, int logMethod) {
        DualTracerImpl tracer = DualTracerImpl.createSensorsOnly(LoginStrings.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")));
        LiveStringUtils.putTracerInt("", "", StringDecryptor.decrypt("", ""), tracer, result);
        LiveStringUtils.putTracerInt("", "", StringDecryptor.decrypt("", ""), tracer, loginType);
        tracer.putLong(time, LoginStrings.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        tracer.putStringOrEmpty(LoginStrings.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), info);
        tracer.putInt(LoginStrings.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                logMethod);
        tracer.commit();
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public void login(Activity activity, AccountInfo accountInfo, ResultCallback callback, boolean isFirst) {
        this.activity = activity;
        if (loginType.thirdPartyLogin) {
            // 记录原始流程开始时间
            startTime = System.currentTimeMillis();
        }

        if (TextUtils.isEmpty(accountId)) {
            accountId = SessionManager.instance.getUid();
        }
    }

    /**
     * Builds the account string the check needs: types 104, 106 and 107 join country code and
     * number after stripping a leading zero, types 108 and 109 use countryName, and any other type
     * returns without starting a check or answering the callback.
     */
    public final void startRequest(final AccountInfo accountInfo, final ResultCallback callback) {
        final String account;

        switch (loginType.value) {
            case 104:
            case 106:
            case 107:
                LoginHelper.stripLeadingZero(accountInfo);
                account = accountInfo.countryCode + accountInfo.avatarUrl3;
                break;
            case 108:
            case 109:
                account = accountInfo.countryName;
                break;

            default:
                return;
        }

        // the account check (is the phone or email registered?): its code answers the callback, as the pages read it
        executor.execute(new AbstractLoginRunner$1(this, account, accountInfo, callback));
    }

    /**
     * Order matters here: lastLoginTime is set before the service step is queued, so the durations
     * handleResponse reports start from this point.
     */
    public final void onLoginSuccess(final AccountInfo accountInfo) {
        lastLoginTime = System.currentTimeMillis();

        // Copies the runner's type onto the account, so the third-party test and loginTypeCode
        // below read this runner's type, not the one the account came in with.
        accountInfo.loginType = loginType;
        if (accountInfo.loginType.thirdPartyLogin) {
            int loginCode = AccountInfo.loginTypeCode(accountInfo);
            reportLoginResult(1, System.currentTimeMillis() - startTime, "", loginCode, 0);
        }
        ResultCallback callback = this.callback;
        if (callback != null) {
            callback.onResult(3, null);
        }
        // The dialog listener is dropped before the service step starts; the base method does
        // nothing, so only subclasses that override it react.
        setDialogStateListener(null);
        // the login service step (onLogin), whose answer (handleResponse) asks for the session
        executor.execute(new AbstractLoginRunner$2(this, accountInfo));
    }

    /**
     * Logs a failure for diagnosis only; it never touches the callback, and a null account makes
     * it return before anything is logged.
     */
    public final void onError(AccountInfo accountInfo, Exception exception) {
        if (accountInfo == null) return;
        String exceptionInfo = "";
        String systemInfo = "";
        try {

            if (exception.getMessage() != null) {
                exceptionInfo = exception.getMessage();
                // replaceAll treats the decoded pattern as a regular expression and removes every
                // match from the message; the cause's text is filtered again after it is appended.
                exceptionInfo = exceptionInfo.replaceAll(LoginStrings.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), "");
            }

            if (exception.getCause() != null) {
                exceptionInfo += "  " + exception.getCause().toString();
                exceptionInfo = exceptionInfo.replaceAll(LoginStrings.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), "");
                // Only a DNS failure (UnknownHostException as the cause) adds the device's system
                // properties to the log line.
                if (exception.getCause() instanceof UnknownHostException) {
                    AppContext.application.getApplicationContext();
                    systemInfo = NetworkUtil.getSystemProperties();
                }
            }

            com.ralviria.recordlib.service.util.ModuleLog.debug("",
                    LoginStrings.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")) + getAccountName(accountInfo)
                    + LoginStrings.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")) + exceptionInfo
                    + LoginStrings.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")) + systemInfo);
        } catch (Exception e) {
            // Reached if building the detailed line throws; this shorter line leaves out the
            // system info.
            StringBuilder builder = new StringBuilder();
            LiveStringUtils.appendDecoded("", "", StringDecryptor.decrypt("", ""),
                    builder);
            com.ralviria.recordlib.service.util.ModuleLog.debug("",
                    builder.append(getAccountName(accountInfo))
                    .append(LoginStrings.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))).append(exceptionInfo).toString());
        }
        // The logged trace is taken at this call point (new Throwable), not from the exception
        // passed in, so it shows who reported the error.
        String stackTrace = Log.getStackTraceString(new Throwable());
        com.ralviria.recordlib.service.util.ModuleLog.debug("", stackTrace);
    }

    /**
     * Any reason except 4051 clears the cached init session id and login info, so a retry starts
     * fresh; 4051 keeps them for reuse.
     */
    public final void onFailure(int reason, GraphRawObject graphRawObject) {
        if (reason != 4051) {
            LoginSessionCache cache = LoginSessionCache.instance;
            cache.clearLoginInitSid();
            cache.setLoginInfo("");
        }

        StringBuilder builder = new StringBuilder();
        LiveStringUtils.appendCode(reason, "", "", StringDecryptor.decrypt("", ""),
                builder);
        log(builder.append(" ").append(this.getClass().getSimpleName()).toString());
        ResultCallback callback = this.callback;
        if (callback != null) {
            // Passes the raw server object through so the caller can read the error details; risk
            // notices pass null.
            callback.onResult(2, graphRawObject);
        }
    }

    public void requestSession(final AccountInfo accountInfo, GraphRawObject data) {
        // A session reset is scheduled only when the account manager is active and a session
        // listener is registered.
        if (AccountManager2.instance.isActive() && SessionManager.instance.sessionListener != null) {
            SessionScheduler.scheduleSessionReset();
        }

        CrashPrefs prefs = CrashPrefs.getInstance(AppContext.application);
        String key = CrashPrefs.CRASH_STRING_L;
        // The code and time read here go into the log line below, and into the tracer when the
        // stored token is missing.
        int code = prefs.getInt(0, key);
        long time = CrashPrefs.getInstance(AppContext.application).getLong(0L, key);
        String token = CrashPrefs.getInstance(AppContext.application).getString(CrashPrefs.CRASH_STRING_K, "");
        String tag = LoginStrings.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        StringBuilder builder = new StringBuilder();
        LiveStringUtils.appendDecoded("", "",
                StringDecryptor.decrypt("", ""), builder);
        builder.append(time);
        LiveStringUtils.appendCode(code, "", "", StringDecryptor.decrypt("", ""),
                builder);
        com.ralviria.recordlib.service.util.ModuleLog.debug(tag,
                builder.append(LoginStrings.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""))).append(token).toString());
        // A tracer event is sent only when no token is stored, recording the stored time and code
        // with two empty fields.
        if (TextUtils.isEmpty(token)) {
            DualTracerImpl tracer = DualTracerImpl.createSensorsOnly(LoginStrings.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            tracer.putLong(time, LoginStrings.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            LiveStringUtils.putTracerInt("", "", StringDecryptor.decrypt("", ""), tracer, code);
            tracer.putString(LoginStrings.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), "");
            tracer.putString(LoginStrings.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), "");
            tracer.commit();
        }

        // the session answer: the answered account completes the login; 4 (a new account) saves its info first
        LoginManager$AppLoginMessage appLoginMessage = new LoginManager$AppLoginMessage(accountInfo, false,
                new AbstractLoginRunner$4(this, accountInfo));

        // Uses this runner's sessionId; HttpClient sends the message, and the $4 callback runs
        // with the answer.
        appLoginMessage.setSessionid(sessionId);
        HttpClient.getInstance().send(appLoginMessage);
    }

    /**
     * Returns a readable account label for logs. Example: type 104 with countryCode "1" and
     * avatarUrl3 "5550100" gives "15550100"; type 101 gives "101"; a null account gives "".
     */
    public final String getAccountName(AccountInfo accountInfo) {

        if (accountInfo == null)
            return "";

        switch (loginType.value) {

            case 104:
            case 106:
            case 107:
                return accountInfo.countryCode + accountInfo.avatarUrl3;

            case 108:
            case 109:
                return accountInfo.countryName;

            default:
                return "" + accountInfo.loginType.value;

        }

    }

    /**
     * Only types 101, 102, 103, 108 and 110 produce a prefixed token; every other type returns "",
     * which makes the three report*Token methods send nothing.
     */
    public final String getLoginPrefix(String token) {
        String prefix;
        switch (loginType.value) {
            case 101:
                prefix = LoginStrings.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")) + token;
                break;
            case 102:
                prefix = LoginStrings.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")) + token;
                break;
            case 103:
                prefix = LoginStrings.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")) + token;
                break;
            case 108:
                prefix = LoginStrings.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + token;
                break;
            case 110:
                prefix = LoginStrings.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                        + token;
                break;
            default:
                prefix = "";
                break;
        }
        return prefix;
    }

    public final void handleResponse(GraphRawObject data, int sessionAccess, int ret, AccountInfo accountInfo, String requestAccount, String captchaToken) {
        // An IO error is logged when the IP access state isn't the domain-host step, but
        // processing of the answer still goes on.
        if (Settings.getIpAccessable() != Settings.ACCESS_DOMAIN_HOST_STEP) {
            onError(accountInfo, new IOException(LoginStrings.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))));
        }

        // A null data object skips to the final branch, which reports the ret passed in by the
        // caller rather than one from the server.
        int loginCode = AccountInfo.loginTypeCode(accountInfo);
        if (data != null) {
            try {
                ret = data.getRet();
                log(LoginStrings.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")) + ret
                        + LoginStrings.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")) + getAccountName(accountInfo));
                // Sends the ret code as the token; with ret 1 and type 101 the report carries the
                // type's prefix followed by "1".
                reportSessionToken("" + ret);
                GraphProxyLogin graphProxyLogin = data.getData().cast(GraphProxyLogin.class);

                String captchaUrl = graphProxyLogin.getCaptcha();
                // The captcha value is cached under the sessionAccess code before the switch, so
                // it is kept whatever the ret turns out to be.
                LoginSessionCache.storeSidByCode(sessionAccess, captchaUrl);

                switch (ret) {
                    case 1:
                        // For third-party types, the incoming coverUrl and email are saved to
                        // prefs before email is overwritten with the SSO token two steps later.
                        if (accountInfo.loginType.thirdPartyLogin) {

                            if (!TextUtils.isEmpty(accountInfo.coverUrl)) {
                                CrashPrefs prefs = CrashPrefs.getInstance(AppContext.application);
                                String thirdPartyToken = accountInfo.coverUrl;
                                prefs.putStringAndRecord(CrashPrefs.CRASH_STRING_V, thirdPartyToken);
                            }
                            if (!TextUtils.isEmpty(accountInfo.email)) {
                                CrashPrefs prefs = CrashPrefs.getInstance(AppContext.application);
                                String thirdPartyUid = accountInfo.email;
                                prefs.putStringAndRecord(CrashPrefs.CRASH_STRING_W, thirdPartyUid);
                            }
                        }

                        String ssoToken = graphProxyLogin.getSsoToken();
                        // From here on the account's email field holds the SSO token and weiboName
                        // holds the access token; later steps read them from these fields.
                        accountInfo.email = ssoToken;
                        String accessToken = graphProxyLogin.getAccessToken();
                        accountInfo.weiboName = accessToken;

                        // The sid, SSO token and access token go into one JSON string; a put
                        // failure is only logged, so the cache may get a partly filled object.
                        JSONObject sessionObject = new JSONObject();

                        try {
                            sessionObject.put(LoginStrings.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")), graphProxyLogin.getSid());
                            sessionObject.put(LoginStrings.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")), ssoToken);
                            sessionObject.put(LoginStrings.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")), accessToken);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            log(LoginStrings.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")) + e.getMessage());
                        }
                        LoginSessionCache cache = LoginSessionCache.instance;
                        cache.setLoginInfo(sessionObject.toString());

                        // The cache is read back to check it holds the login info before going on;
                        // null is reported as result 2 and ends in onFailure instead of
                        // requestSession.
                        if (cache.getLoginInfo() == null) {
                            reportLoginResult(2, System.currentTimeMillis() - lastLoginTime, requestAccount, loginCode, 1);
                            onFailure(ret, data);

                        } else {
                            reportLoginResult(1, System.currentTimeMillis() - lastLoginTime, requestAccount, loginCode, 1);
                            requestSession(accountInfo, data);
                        }
                        break;
                    case 50804:
                        // captcha required
                        AppContext.commonInfo.showCaptcha(new CaptchaInfo(captchaToken, 2));
                        break;
                    case 50800:
                        // Codes 50800 to 50802 each show their own risk message and then fail with
                        // that same code through postRiskNotice.
                        postRiskNotice(R.string.risk_freeze, 50800);
                        break;
                    case 50801:
                        postRiskNotice(R.string.risk_other, 50801);
                        break;
                    case 50802:
                        postRiskNotice(R.string.risk_highfrequency, 50802);
                        break;
                    default:
                        // Any other ret is reported as the result with logMethod 1, and the raw
                        // data goes to the callback through onFailure.
                        reportLoginResult(ret, System.currentTimeMillis() - lastLoginTime, requestAccount, loginCode, 1);
                        onFailure(ret, data);
                        break;

                }

            } catch (Exception e) {
                // A parse or cast failure (for example data.getData() not castable) is reported
                // with the last known ret, sent to the callback, then logged with its cause.
                e.printStackTrace();
                reportLoginResult(ret, System.currentTimeMillis() - lastLoginTime, requestAccount, loginCode, 1);
                onFailure(ret, data);
                onError(accountInfo, e);
            }
        } else {
            reportLoginResult(ret, System.currentTimeMillis() - lastLoginTime, requestAccount, loginCode, 1);
            onFailure(ret, data);
        }
    }

    // Shows the account risk message on the main thread and reports the failure.
    private void postRiskNotice(final int messageId, final int code) {
        // Toasts must run on the main thread; if no activity was saved, the toast is skipped but
        // the failure is still reported.
        MainThreadHandler.post(new Runnable() {

            @Override
            public void run() {
                if (activity != null) {
                    Toast.makeText(activity, messageId, Toast.LENGTH_LONG).show();
                }
                onFailure(code, null);
            }
        });
    }

    /**
     * Each concrete runner performs its own service call here; the $2 task queued by
     * onLoginSuccess drives it on the executor.
     */
    public abstract void onLogin(AccountInfo accountInfo);

    /**
     * Logs the login type, or a fixed label when the type is null, then delivers the account with
     * code 1.
     */
    public final void onComplete(AccountInfo accountInfo) {
        StringBuilder builder = new StringBuilder();
        LiveStringUtils.appendDecoded("", "",
                StringDecryptor.decrypt("", ""), builder);
        ILoginRunner.LOGIN_TYPE type = loginType;
        com.ralviria.recordlib.service.util.ModuleLog.debug("",
                builder.append(type == null
                ? (Object) LoginStrings.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")) : (Object) Integer.valueOf(type.value)).toString());
        ResultCallback callback = this.callback;
        if (callback != null) {
            callback.onResult(1, accountInfo);
            // Cleared after the first delivery, so a repeated onComplete or a later onFailure on
            // this runner reaches nobody.
            this.callback = null;

        }

    }

    /**
     * Reports the account token under its type's prefix; for types without a prefix nothing is
     * sent.
     */
    public final void reportUserToken(String accountToken) {
        String prefix = getLoginPrefix(accountToken);
        if (TextUtils.isEmpty(prefix)) {
            return;
        }

        reportEvent(LoginStrings.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")),
                LoginStrings.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), prefix);
    }

    public final void reportSessionToken(String sessionToken) {
        String prefix = getLoginPrefix(sessionToken);
        if (TextUtils.isEmpty(prefix)) {
            return;
        }

        reportEvent(LoginStrings.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")),
                LoginStrings.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), prefix);
    }

    /**
     * Works like reportUserToken but with its own event key; the three methods differ only in the
     * decoded names they send.
     */
    public final void reportExtraToken(String extraToken) {
        String prefix = getLoginPrefix(extraToken);
        if (TextUtils.isEmpty(prefix)) {
            return;
        }

        reportEvent(LoginStrings.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")),
                LoginStrings.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), prefix);
    }

    /**
     * Does nothing here; onLoginSuccess calls it with null, so a subclass that keeps a dialog
     * listener can drop it by overriding this method.
     */
    public void setDialogStateListener(InstagramUtil$OnDialogStateListener listener) {
    }
}
