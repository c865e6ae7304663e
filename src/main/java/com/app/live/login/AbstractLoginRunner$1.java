/*
 * Checks whether an account exists using the cached login session id and its signature, then
 * passes the server's return code and data to the captured callback. During a crash, the login ids
 * are saved first if the SDK initialisation check returns true. A login SDK exception ends the run
 * early: it clears the cached session id, tells the runner's onError, and gives the callback the
 * exception's code when that code is non-zero, otherwise -1. On the normal path the result is
 * logged with the account string before the callback fires.
 */
package com.app.live.login;

import com.app.common.captcha.CaptchaInfo;
import com.app.common.common.ResultCallback;
import com.app.crash.CrashState;
import crypto.TextDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.live.login.util.LoginDataHelper;
import com.app.live.login.util.LoginSessionCache;
import com.app.sdk.loginsdkjar.LiveLoginSdkException;
import com.app.sdk.loginsdkjar.Request;
import com.app.sdk.loginsdkjar.Settings;
import com.app.sdk.loginsdkjar.model.GraphObject;
import com.app.sdk.loginsdkjar.model.GraphRawObject;
import com.app.sdk.loginsdkjar.sdk.usermanager.UserManagerImpl;
import com.app.user.account.AccountInfo;
import app.AppGlobals;

import java.io.IOException;

class AbstractLoginRunner$1 implements Runnable {
    final AbstractLoginRunner this$0;
    /**
     * The account string sent to the existence check and appended to each log line.
     */
    final String val$accountArg;
    final AccountInfo val$accountInfo;
    final ResultCallback val$callback;

    public AbstractLoginRunner$1(AbstractLoginRunner this$0, String str, AccountInfo accountInfo, ResultCallback resultCallback) {
        this.this$0 = this$0;
        this.val$accountArg = str;
        this.val$accountInfo = accountInfo;
        this.val$callback = resultCallback;
    }

    @Override
    public void run() {
        if (CrashState.crashing && LoginSessionCache.instance.initSdkIfIncomplete()) {
            LoginSessionCache.saveLoginSids();
        }
        // -1 remains the result when no session id is cached or the server returns nothing, so the
        // callback then gets -1 with null data.
        int resultCode = -1;
        GraphRawObject result = null;
        GraphObject data = null;
        try {
            LoginDataHelper.LoginInitSid initSid = LoginSessionCache.instance.getLoginInitSid();
            // Without a cached session id no request is made and result stays null.
            if (initSid != null) {
                result = UserManagerImpl.getInstance(AppGlobals.application).cmIsAccountExist(initSid.getLogin_sid(), initSid.getLogin_sid_sig(), this.val$accountArg, LoginSessionCache.getDeviceIdPadded(), LoginSessionCache.getSdkVersion());
            }
            if (result != null) {
                resultCode = result.getRet();
                data = result.getData();
            }
            // This only reports through onError; the run still goes on to log and call the
            // callback with the server's code.
            if (Settings.getIpAccessable() != Settings.ACCESS_DOMAIN_HOST_STEP) {
                this.this$0.onError(this.val$accountInfo, new IOException(StringDecryptor.decrypt(TextDecryptor.decrypt("", ""), TextDecryptor.decrypt("", ""))));
            }
        } catch (LiveLoginSdkException e) {
            e.printStackTrace();
            StringBuilder sb = new StringBuilder();
            LiveStringUtils.appendLoginIntValue(resultCode, "", "", TextDecryptor.decrypt("", ""), sb);
            sb.append(StringDecryptor.decrypt(TextDecryptor.decrypt("", ""), TextDecryptor.decrypt("", "")));
            sb.append(result);
            LiveStringUtils.appendLoginText("", "", TextDecryptor.decrypt("", ""), sb);
            AbstractLoginRunner.log(sb.append(this.val$accountArg).toString());
            // A zero exception code keeps the earlier value; for example, if the request itself
            // throws with code 0, the callback receives -1.
            if (e.getExceptionRet() != 0) {
                resultCode = e.getExceptionRet();
            }
            // The cached session id is dropped before the error is reported and the callback
            // fires.
            LoginSessionCache.instance.clearLoginInitSid();
            this.this$0.onError(this.val$accountInfo, e);
            // Data is null on this path, so callers must not expect a GraphObject here.
            this.val$callback.onResult(resultCode, null);
            return;
        }
        StringBuilder sb = new StringBuilder();
        LiveStringUtils.appendLoginIntValue(resultCode, "", "", TextDecryptor.decrypt("", ""), sb);
        sb.append(StringDecryptor.decrypt(TextDecryptor.decrypt("", ""), TextDecryptor.decrypt("", "")));
        sb.append(result);
        LiveStringUtils.appendLoginText("", "", TextDecryptor.decrypt("", ""), sb);
        sb.append(this.val$accountArg);
        AbstractLoginRunner.log(sb.toString());
        // the server asks for a captcha before it answers the account check
        if (resultCode == 50804) {
            AppGlobals.commonInfo.showCaptcha(new CaptchaInfo(Request.ISEXIST, 9));
        }
        // The callback fires on this path even after a captcha prompt, and data may be null.
        this.val$callback.onResult(resultCode, data);
    }
}
