package com.app.live.login.instagram;

/** Hears the Instagram sign-in page: the authorization code it redirected with, or why it failed. */
public interface InstagramDialog$OAuthDialogListener {
    void onComplete(String code);

    void onError(String error);
}
