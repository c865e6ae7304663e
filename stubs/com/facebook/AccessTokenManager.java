// Stand-in for the Facebook SDK: the token refresh hook; no refresh happens without Facebook's servers.
package com.facebook;

public class AccessTokenManager {
    public static void b(AccessTokenManager manager, AccessToken.AccessTokenRefreshCallback callback) {
        if (callback != null) {
            callback.OnTokenRefreshFailed(new FacebookException("Facebook is not reachable"));
        }
    }
}
