// Stand-in for the Facebook SDK: the result of a Facebook login.
package com.facebook.login;

public class LoginResult {
    private final com.facebook.AccessToken accessToken;

    public LoginResult(com.facebook.AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public com.facebook.AccessToken getAccessToken() {
        return accessToken;
    }
}
