/*
 * Receives the final outcome of an Instagram login attempt.
 */
package com.app.live.login.instagram;

public interface InstagramUtil$OAuthAuthenticationListener
{
    void onFail(String str);

    void onSuccess(String accessToken, String id, String userName, String fullName);
}
