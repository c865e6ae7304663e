// Stand-in for Google sign-in: what a sign-in asks for.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(null, null, false);

    final String idTokenClientId;
    final String serverAuthCodeClientId;
    final boolean email;

    GoogleSignInOptions(String idTokenClientId, String serverAuthCodeClientId, boolean email) {
        this.idTokenClientId = idTokenClientId;
        this.serverAuthCodeClientId = serverAuthCodeClientId;
        this.email = email;
    }

    public static class Builder {
        private String idTokenClientId;
        private String serverAuthCodeClientId;
        private boolean email;

        public Builder(GoogleSignInOptions base) {
            this.idTokenClientId = base.idTokenClientId;
            this.serverAuthCodeClientId = base.serverAuthCodeClientId;
            this.email = base.email;
        }

        public Builder requestIdToken(String clientId) {
            this.idTokenClientId = clientId;
            return this;
        }

        public Builder requestServerAuthCode(String clientId) {
            this.serverAuthCodeClientId = clientId;
            return this;
        }

        public Builder requestEmail() {
            this.email = true;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(idTokenClientId, serverAuthCodeClientId, email);
        }
    }
}
