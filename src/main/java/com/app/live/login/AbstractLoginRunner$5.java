/*
 * Handles the reply to the save-user-info request started after a code-4 login. Each reply is
 * logged and reported with its elapsed time. Code 1 with a status-and-account result sets a flag
 * in crash prefs, reports the account login and the daily task check, and completes the login. Any
 * other reply either hides the loading indicator for a risk captcha or sends code 2 to the
 * runner's callback.
 */
package com.app.live.login;

import com.app.common.common.ResultCallback;
import com.app.common.run.MainThreadHandler;
import com.app.crash.CrashPrefs;
import crypto.TextDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.login.util.LoginManager$ResultStatusAndAccountInfo;
import com.app.live.login.util.LoginUtil;
import com.app.user.account.AccountInfo;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.util.DailyTaskTracker;
import app.AppGlobals;

class AbstractLoginRunner$5 implements ResultCallback {
    final AbstractLoginRunner this$0;
    final AccountInfo val$accountInfo;

    public AbstractLoginRunner$5(AbstractLoginRunner this$0, AccountInfo accountInfo) {
        this.this$0 = this$0;
        this.val$accountInfo = accountInfo;
    }

    @Override
    public void onResult(int resultCode, Object result) {
        StringBuilder sb = new StringBuilder();
        LiveStringUtils.appendLoginIntValue(resultCode, "", "", TextDecryptor.decrypt("", ""), sb);
        LiveStringUtils.appendLoginText("", "", TextDecryptor.decrypt("", ""), sb);
        sb.append(this.this$0.getAccountName(this.val$accountInfo));
        AbstractLoginRunner.log(sb.toString());
        // Elapsed time comes from the shared lastLoginTime, and the trailing 2 is passed for every
        // reply handled here.
        AbstractLoginRunner.reportLoginResult(resultCode, System.currentTimeMillis() - AbstractLoginRunner.lastLoginTime, "", AccountInfo.loginTypeCode(this.val$accountInfo), 2);
        if (resultCode == 1 && (result instanceof LoginManager$ResultStatusAndAccountInfo)) {
            LoginManager$ResultStatusAndAccountInfo resultAccountInfo = (LoginManager$ResultStatusAndAccountInfo) result;
            CrashPrefs.getInstance(AppGlobals.application.getApplicationContext()).putBooleanAndRecord(CrashPrefs.footerText, true);
            // Type 104 carries the caller's account key onto the server's account object before it
            // is reported and completed.
            if (resultAccountInfo.accountInfo.loginType.value == 104) {
                resultAccountInfo.accountInfo.accountKey = this.val$accountInfo.accountKey;
            }
            LoginUtil.reportAccountLogin(resultAccountInfo.accountInfo);
            AppGlobals.application.getApplicationContext();
            DailyTaskTracker.getInstance().report(DailyTaskTracker.keyTaskCheck, null, null);
            this.this$0.onComplete(resultAccountInfo.accountInfo);
            AbstractLoginRunner.log(StringDecryptor.decrypt(TextDecryptor.decrypt("", ""), TextDecryptor.decrypt("", "")) + (System.currentTimeMillis() - AbstractLoginRunner.lastLoginTime));
            // Returning here stops a successful login from also reaching the failure handling
            // below.
            return;
        }
        new AccountInfo().loginType = this.this$0.loginType;
        if (SessionManager$BaseSessionHttpMsg2.isRiskCaptcha(result)) {
            // Deferred through DispatchRunnable's default case, which runs dismissLoading below.
            MainThreadHandler.runOnMainThread(new DispatchRunnable(this, 2));
        } else if (this.this$0.callback != null) {
            this.this$0.callback.onResult(2, StringDecryptor.decrypt(TextDecryptor.decrypt("", ""), TextDecryptor.decrypt("", "")));
        }
    }

    /**
     * Checks that the activity is still alive before hiding loading, since this runs later on the
     * main thread.
     */
    public static void dismissLoading(AbstractLoginRunner$5 abstractLoginRunner$5) {
        if (abstractLoginRunner$5.this$0.activity != null && (abstractLoginRunner$5.this$0.activity instanceof BaseActivity) && !abstractLoginRunner$5.this$0.activity.isDestroyed() && !abstractLoginRunner$5.this$0.activity.isFinishing()) {
            ((BaseActivity) abstractLoginRunner$5.this$0.activity).dismissLoading();
        }
    }
}
