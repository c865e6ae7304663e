/*
 * Pairs an Activity with a GoogleSignInClient built on default sign-in options. The options also
 * request the user's email and an ID token for LoginSecretKeys.gplusAppId. GoogleSignInAuth uses
 * both to launch sign-in and sign-out.
 */
package com.app.live.login.google;

import android.app.Activity;

import com.app.live.login.util.LoginSecretKeys;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class GoogleSignInHelper {

    public final Activity activity;
    public final GoogleSignInClient signInClient;

    public GoogleSignInHelper(Activity activity) {
        this.activity = activity;
        // Requesting the ID token is what lets GoogleSignInAuth read account.getIdToken() after
        // sign-in.
        this.signInClient=GoogleSignIn.getClient(activity, new GoogleSignInOptions
                .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(LoginSecretKeys.gplusAppId)
                .requestEmail().build());
    }

}
