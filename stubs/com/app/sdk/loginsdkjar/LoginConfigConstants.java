package com.app.sdk.loginsdkjar;

/**
 * Stand-in for the login SDK's app keys of the third-party sign-ins. The real keys belong to the
 * app's accounts with those services and are not part of this build: they are empty.
 */
public final class LoginConfigConstants {
    public static final String TWIITER_CONSUMER_KEY = "";
    public static final String TWIITER_CONSUMER_SEC = "";
    public static final String INSTAGRAM_APP_ID = "";
    public static final String INSTAGRAM_APP_SECRET = "";
    public static final String INSTAGRAM_APP_CALLBACK_URL = "";
    public static final String LINE_CHANNEL_ID = "";
    public static final String GPLUS_APP_ID = "";

    private LoginConfigConstants() {
    }
}
