/*
 * Mutable holder for one login outcome: status code, user identity, token and profile details.
 */
package com.lorbenix.lmtwitter.login;

public final class LoginResult2 {
    public int code;
    public String userId;
    public String token;
    public String userName;
    public String avatarUrl;
}
