/*
 * Applies a visitor-login response on the main thread. A successful string response that parses
 * into an account and a non-empty token is stored in preferences and becomes AutoLoginManager's
 * loginResult. finishLogin then reports the outcome, and the in-flight flag is cleared.
 */
package com.app.user.login;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.user.account.AccountInfo;
import com.app.user.account.SessionManager;
import com.app.util.PrefsUtil;

import app.common.prefs.SettingsStore;

class AutoLoginManager$1$1 implements Runnable {
    final AutoLoginManager$1 this$1;
    final int val$result;
    final Object val$objParam;

    public AutoLoginManager$1$1(AutoLoginManager$1 this$1, int i, Object obj) {
        this.this$1 = this$1;
        this.val$result = i;
        this.val$objParam = obj;
    }

    @Override
    public void run() {
        if (this.val$result == 1 && (this.val$objParam instanceof String)) {
            AccountInfo info = AccountInfo.parse(3, (String) this.val$objParam);
            String token = SessionManager.instance.parseResponseField((String) this.val$objParam);
            String accessToken = SessionManager.instance.parseResponseData((String) this.val$objParam);
            // Both checks must pass. With result 1 but an empty token, loginResult stays null
            // because startAutoLogin already cleared it, so finishLogin takes its failure branch.
            if (info != null && !TextUtils.isEmpty(token)) {
                SettingsStore.getInstance();
                PrefsUtil.putString(StringDecryptor.decrypt("", ""), (String) this.val$objParam);
                this.this$1.this$0.loginResult = new AutoLoginManager$AutoLoginResult();
                this.this$1.this$0.loginResult.result = this.val$result;
                this.this$1.this$0.loginResult.mObject = info;
                this.this$1.this$0.loginResult.token = token;
                this.this$1.this$0.loginResult.accessToken = accessToken;
            }
        }
        this.this$1.this$0.finishLogin(this.val$result, this.val$objParam);
        // The flag is cleared only after finishLogin returns, so a startAutoLogin call made during
        // it still sees a request in flight.
        this.this$1.this$0.requesting.set(false);
    }
}
