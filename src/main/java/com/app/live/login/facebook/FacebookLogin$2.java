/*
 * Turns the listener's outcomes into ResultCallback codes on a FacebookLogin. Failure kinds 1, 3
 * and 4 report result 2 and post event 500 with status 2, except that kind 3 outside login mode
 * reports 5. Kind 2 reports 1 with no data, and other kinds are ignored. Success stores the social
 * account in the shared static snsAccount and sets loginState to 1 under the callback's lock,
 * which is what FacebookLogin$1 checks before it reports a failure.
 */
package com.app.live.login.facebook;

import app.AppGlobals;
import com.app.common.common.ResultCallback;
import com.app.facebook.FaceBookLoginListener;
import com.app.live.StringDecryptor;
import com.app.live.activity.CardInfo;
import com.app.live.login.AbstractLoginRunner;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountInfo;
import com.app.user.account.social.view.BO.SnsAccountBO;

class FacebookLogin$2 implements FaceBookLoginListener {
    final FacebookLogin this$0;
    /**
     * Only failure kinds 3 and 4 consult this flag.
     */
    final boolean val$isLogin;

    public FacebookLogin$2(FacebookLogin facebookLogin, boolean z) {
        this.this$0 = facebookLogin;
        this.val$isLogin = z;
    }

    @Override
    public void onLoginFaild(int i, Object obj) {
        if (i == 1) {
            if (this.this$0.callback != null) {
                this.this$0.callback.onResult(2, obj);
            }
            AppGlobals.postEvent(500, 2, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } else if (i == 2) {
            if (this.this$0.callback != null) {
                this.this$0.callback.onResult(1, null);
            }
        } else if (i != 3) {
            if (i != 4) {
                return;
            }
            if (this.val$isLogin) {
                StringBuilder sb = new StringBuilder();
                CardInfo.appendLine("", "", StringDecryptor.decrypt("", ""), sb);
                // A null detail becomes an empty string, so the message is then just the text from
                // appendLine.
                if (obj != null) {
                    obj = obj.toString();
                } else {
                    obj = "";
                }
                String sb2 = sb.append(obj).toString();
                this.this$0.callback.onResult(2, sb2);
                AppGlobals.postEvent(500, 2, sb2);
                return;
            }
            StringBuilder sb3 = new StringBuilder();
            CardInfo.appendLine("", "", StringDecryptor.decrypt("", ""), sb3);
            if (obj != null) {
                obj = obj.toString();
            } else {
                obj = "";
            }
            String sb4 = sb3.append(obj).toString();
            this.this$0.callback.onResult(2, sb4);
            AppGlobals.postEvent(500, 2, sb4);
        } else if (this.val$isLogin) {
            String decrypt = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            this.this$0.callback.onResult(2, decrypt);
            AppGlobals.postEvent(500, 2, decrypt);
        } else {
            String decrypt2 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            this.this$0.callback.onResult(5, decrypt2);
            AppGlobals.postEvent(500, 2, decrypt2);
        }
    }

    @Override
    public void onLoginSuccess(SnsAccountBO snsAccountBO, AccountInfo accountInfo) {
        AbstractLoginRunner.snsAccount = snsAccountBO;
        ResultCallback callback = this.this$0.callback;
        if (callback != null) {
            FacebookLogin facebookLogin;
            synchronized (callback) {
                facebookLogin = this.this$0;
                // The flag is set under the lock, but the result is delivered after the lock is
                // released, so onResult does not run while this thread holds the callback's
                // monitor.
                facebookLogin.loginState = 1;
            }
            facebookLogin.callback.onResult(1, accountInfo);
        }
    }
}
