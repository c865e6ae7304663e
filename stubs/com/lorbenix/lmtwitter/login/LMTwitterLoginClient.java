package com.lorbenix.lmtwitter.login;

import android.app.Activity;
import android.content.Intent;

import app.strings.EncodedStrings;

/**
 * Stand-in for the Twitter sign-in client of the login module (the client class is not part of
 * this build, and Twitter's sign-in service is not rebuilt here). It keeps the configuration and
 * the callback that TwitterLoginRunner hands it, and answers the result of either sign-in page
 * (140: the Twitter app, 141: the web page, LMTwitterActivity): a page left without a result
 * reports the cancel with its result code; a finished page reports that the token exchange with
 * Twitter is not available, so the runner ends the login as failed.
 */
public final class LMTwitterLoginClient {
    /** Request code of the Twitter app's authorize page. */
    public static final int REQUEST_TWITTER_APP = 140;
    /** Request code of the web sign-in page (LMTwitterActivity). */
    public static final int REQUEST_WEB_LOGIN = 141;
    /** Error code reported when a page finished but no token can be had. */
    public static final int ERROR_NO_TOKEN_SERVICE = -110;

    public final EncodedStrings config;
    public LoginCallback loginCallback;

    public LMTwitterLoginClient(EncodedStrings config) {
        this.config = config;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_TWITTER_APP && requestCode != REQUEST_WEB_LOGIN) {
            return;
        }
        LoginCallback callback = this.loginCallback;
        if (callback == null) {
            return;
        }
        if (resultCode != Activity.RESULT_OK || data == null) {
            callback.error(null, "Twitter sign-in cancelled", resultCode);
            return;
        }
        callback.error(null, "Twitter sign-in is not available in this build", ERROR_NO_TOKEN_SERVICE);
    }
}
