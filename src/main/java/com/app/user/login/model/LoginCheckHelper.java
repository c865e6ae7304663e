/*
 * Singleton that sends login status requests and caches the latest answer in loginResult, which
 * the callback classes write on the main thread. getPolicyUrl and getPolicyVersion read that cache
 * and fall back to defaults.
 */
package com.app.user.login.model;

import android.os.Handler;
import android.os.Looper;

import com.app.common.http.HttpClient;
import com.app.homepage.FondLoadListener;

public final class LoginCheckHelper {

    public static LoginCheckHelper instance;
    public Handler handler;
    public CheckLoginStatusMessage$Result loginResult;

    public static LoginCheckHelper getInstance() {
        // Double-checked locking; the handler is bound to the main looper before the instance is
        // stored, so every callback posted through it runs on the main thread.
        if (instance == null) {
            synchronized (LoginCheckHelper.class) {
                if (instance == null) {
                    LoginCheckHelper helper = new LoginCheckHelper();
                    helper.handler = new Handler(Looper.getMainLooper());
                    instance = helper;
                }
            }
        }
        return instance;
    }

    public final void checkLoginStatus(FondLoadListener fondLoadListener) {
        // Each call gets its own callback carrying its listener, so overlapping checks notify
        // their own listeners but all write the same cached result.
        LoginCheckHelper$1 shortResult = new LoginCheckHelper$1(this, fondLoadListener);
        CheckLoginStatusMessage checkLoginStatusMessage = new CheckLoginStatusMessage(true);
        checkLoginStatusMessage.setCallback(shortResult);
        HttpClient.getInstance().send(checkLoginStatusMessage);
    }

    /** The privacy policy page of the last login status answer; empty until one came. */
    public final String getPolicyUrl() {
        CheckLoginStatusMessage$Result result = this.loginResult;
        // A cached answer with a null URL also gives the empty string.
        return result == null || result.mPolicyUrl == null ? "" : result.mPolicyUrl;
    }

    /** The policy version of the last login status answer (sent as text); 0 when none or not a number. */
    public final int getPolicyVersion() {
        CheckLoginStatusMessage$Result result = this.loginResult;
        if (result == null || result.mPolicyVersion == null) {
            return 0;
        }
        try {
            // trim lets " 3 " parse as 3, while text such as "1.2" throws and yields 0.
            return Integer.parseInt(result.mPolicyVersion.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
