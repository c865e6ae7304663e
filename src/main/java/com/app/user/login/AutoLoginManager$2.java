/*
 * Run by clearLoginState on the main thread, it overwrites a preference with an empty string and
 * drops loginResult. hasValidLogin then returns false until a new response succeeds.
 */
package com.app.user.login;

import com.app.live.StringDecryptor;
import com.app.util.PrefsUtil;

import app.common.prefs.SettingsStore;

class AutoLoginManager$2 implements Runnable {
    final AutoLoginManager this$0;

    public AutoLoginManager$2(AutoLoginManager this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        SettingsStore.getInstance();
        PrefsUtil.putString(StringDecryptor.decrypt("", ""), "");
        this.this$0.loginResult = null;
    }
}
