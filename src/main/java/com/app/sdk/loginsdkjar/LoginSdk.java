package com.app.sdk.loginsdkjar;

/** The third-party login entry; it tells its listener about logins. */
public final class LoginSdk {
    public static final LoginSdk instance = new LoginSdk();
    public LoginSdkListener listener;

    public static LoginSdk getInstance() {
        return instance;
    }

    /** Implemented by whoever hears of the login SDK's events; the application registers itself. */
    public interface LoginSdkListener {
    }
}
