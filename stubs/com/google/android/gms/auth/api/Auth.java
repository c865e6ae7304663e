// Stand-in for Google sign-in: a sign-in service, not rebuilt; no sign-in or hint picker ever succeeds.
package com.google.android.gms.auth.api;

import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

public class Auth {
    public static final Object CREDENTIALS_API = "Auth.CREDENTIALS_API";
    public static final Object GOOGLE_SIGN_IN_API = "Auth.GOOGLE_SIGN_IN_API";
    public static final CredentialsApi CredentialsApi = new CredentialsApi();
    public static final GoogleSignInApi GoogleSignInApi = new GoogleSignInApi();

    public static class CredentialsApi {
        public PendingIntent getHintPickerIntent(GoogleApiClient client, HintRequest request) {
            return PendingIntent.getActivity(client.context, 0,
                    new Intent("com.google.android.gms.auth.api.credentials.PICKER"), PendingIntent.FLAG_IMMUTABLE);
        }
    }

    public static class GoogleSignInApi {
        public Intent getSignInIntent(GoogleApiClient client) {
            return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        }

        /**
         * Ignores the intent and always gives a failed result with no account, while the library
         * reads the sign-in outcome from it.
         */
        public GoogleSignInResult getSignInResultFromIntent(Intent data) {
            return new GoogleSignInResult(null, Status.API_NOT_CONNECTED);
        }
    }
}
