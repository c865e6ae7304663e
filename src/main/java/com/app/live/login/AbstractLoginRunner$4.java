/*
 * Handles the result of a login attempt for one account. Code 4 sends a save-user-info request
 * whose reply goes to AbstractLoginRunner$5, and it also gives the runner's callback code 4 right
 * away. Code 1 with a status-and-account result completes the login directly. A String result is
 * parsed as JSON to check its risk status. Depending on that status, the code hides loading for a
 * captcha, reports code 2, or queues a DispatchRunnable that reports code 13. Any other code with
 * non-String data makes no callback at all.
 */
package com.app.live.login;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.run.MainThreadHandler;
import com.app.crash.CrashPrefs;
import crypto.TextDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.login.util.LoginManager$ResultStatusAndAccountInfo;
import com.app.live.login.util.LoginManager$SaveUserInfoMessage;
import com.app.user.account.AccountInfo;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import app.AppGlobals;

import org.json.JSONException;
import org.json.JSONObject;

class AbstractLoginRunner$4 implements ResultCallback {
    /**
     * Set from the JSON reply and read later by notifyFailure on the main thread; stays 0 until a
     * reply has been parsed.
     */
    private int status;
    final AbstractLoginRunner this$0;
    final AccountInfo val$accountInfo;

    public AbstractLoginRunner$4(AbstractLoginRunner this$0, AccountInfo accountInfo) {
        this.this$0 = this$0;
        this.val$accountInfo = accountInfo;
    }

    @Override
    public void onResult(int ret, Object data) {
        StringBuilder sb = new StringBuilder();
        LiveStringUtils.appendLoginIntValue(ret, "", "", TextDecryptor.decrypt("", ""), sb);
        LiveStringUtils.appendLoginText("", "", TextDecryptor.decrypt("", ""), sb);
        sb.append(this.this$0.getAccountName(this.val$accountInfo));
        AbstractLoginRunner.log(sb.toString());
        String str = StringDecryptor.decrypt(TextDecryptor.decrypt("", ""), TextDecryptor.decrypt("", ""));
        sb = new StringBuilder();
        LiveStringUtils.appendLoginIntValue(ret, "", "", TextDecryptor.decrypt("", ""), sb);
        sb.append(StringDecryptor.decrypt(TextDecryptor.decrypt("", ""), TextDecryptor.decrypt("", "")));
        sb.append(data);
        // The second log line goes to the module debug log with the raw result data appended.
        com.ralviria.recordlib.service.util.ModuleLog.debug(str, sb.toString());
        if (ret == 4) {
            // Third-party logins record their account id in crash prefs before the save request is
            // sent.
            if (this.val$accountInfo.loginType.thirdPartyLogin) {
                CrashPrefs.getInstance(AppGlobals.application).putStringAndRecord(CrashPrefs.keyThirdPartyAccountId, this.val$accountInfo.accountId);
            }
            ResultCallback callback = new AbstractLoginRunner$5(this.this$0, this.val$accountInfo);
            LoginManager$SaveUserInfoMessage sessionHttpMsg2 = new LoginManager$SaveUserInfoMessage(this.val$accountInfo, false, callback);
            // The save request reuses the runner's current session id.
            sessionHttpMsg2.setSessionid(this.this$0.sessionId);
            HttpClient.getInstance().send(sessionHttpMsg2);
            // The runner's callback is optional, and each report to it is skipped when it is null.
            if (this.this$0.callback != null) {
                this.this$0.callback.onResult(4, StringDecryptor.decrypt(TextDecryptor.decrypt("", ""), TextDecryptor.decrypt("", "")));
            }
            this.this$0.reportExtraToken(StringDecryptor.decrypt(TextDecryptor.decrypt("", ""), TextDecryptor.decrypt("", "")));
            AbstractLoginRunner.log(StringDecryptor.decrypt(TextDecryptor.decrypt("", ""), TextDecryptor.decrypt("", "")) + (System.currentTimeMillis() - AbstractLoginRunner.lastLoginTime));
        } else if (ret == 1 && (data instanceof LoginManager$ResultStatusAndAccountInfo)) {
            LoginManager$ResultStatusAndAccountInfo resultAccountInfo = (LoginManager$ResultStatusAndAccountInfo) data;
            this.this$0.reportExtraToken("" + resultAccountInfo.statusCode);
            // The server's account object takes the caller's login type, and for type 104 also the
            // caller's account key, because onComplete receives the server object rather than the
            // original.
            resultAccountInfo.accountInfo.loginType = this.val$accountInfo.loginType;
            if (resultAccountInfo.accountInfo.loginType.value == 104) {
                resultAccountInfo.accountInfo.accountKey = this.val$accountInfo.accountKey;
            }
            this.this$0.onComplete(resultAccountInfo.accountInfo);
        } else if (data instanceof String) {
            try {
                JSONObject jSONObject = new JSONObject(data.toString());
                this.status = jSONObject.optInt(StringDecryptor.decrypt(TextDecryptor.decrypt("", ""), TextDecryptor.decrypt("", "")));
                // checkRiskStatus chooses between the risk branch and a deferred code-13 failure;
                // isRiskCaptcha then separates a captcha from a plain code-2 failure.
                if (SessionManager$BaseSessionHttpMsg2.checkRiskStatus(jSONObject, false)) {
                    if (SessionManager$BaseSessionHttpMsg2.isRiskCaptcha(jSONObject)) {
                        // For a captcha only the loading indicator is hidden through
                        // DispatchRunnable case 1, and no callback is made.
                        MainThreadHandler.runOnMainThread(new DispatchRunnable(this, 1));
                    } else if (this.this$0.callback != null) {
                        this.this$0.callback.onResult(2, Integer.valueOf(this.status));
                    }
                } else {
                    // Queued through DispatchRunnable case 0, which later reports code 13 with the
                    // stored status.
                    MainThreadHandler.post(new DispatchRunnable(this, 0));
                }
            } catch (JSONException e) {
                // Malformed JSON reports code 2 with whatever status was stored before, which is 0
                // if no earlier reply set it.
                e.printStackTrace();
                if (this.this$0.callback != null) {
                    this.this$0.callback.onResult(2, Integer.valueOf(this.status));
                }
            }
        }
    }

    /**
     * Reached through DispatchRunnable case 0; hides loading on a live BaseActivity, then reports
     * code 13 with the stored status.
     */
    public static void notifyFailure(AbstractLoginRunner$4 abstractLoginRunner$4) {
        if (abstractLoginRunner$4.this$0.activity != null && (abstractLoginRunner$4.this$0.activity instanceof BaseActivity) && !abstractLoginRunner$4.this$0.activity.isDestroyed() && !abstractLoginRunner$4.this$0.activity.isFinishing()) {
            ((BaseActivity) abstractLoginRunner$4.this$0.activity).dismissLoading();
        }
        if (abstractLoginRunner$4.this$0.callback != null) {
            abstractLoginRunner$4.this$0.callback.onResult(13, Integer.valueOf(abstractLoginRunner$4.status));
        }
    }

    /**
     * Reached through DispatchRunnable case 1 for risk-captcha replies; it only hides loading.
     */
    public static void dismissLoading(AbstractLoginRunner$4 abstractLoginRunner$4) {
        if (abstractLoginRunner$4.this$0.activity != null && (abstractLoginRunner$4.this$0.activity instanceof BaseActivity) && !abstractLoginRunner$4.this$0.activity.isDestroyed() && !abstractLoginRunner$4.this$0.activity.isFinishing()) {
            ((BaseActivity) abstractLoginRunner$4.this$0.activity).dismissLoading();
        }
    }
}
