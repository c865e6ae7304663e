/*
 * Outcome of a visitor login: result code, account object, token and access token.
 */
package com.app.user.login;

public class AutoLoginManager$AutoLoginResult {
    public String accessToken;
    public Object mObject;
    public int result;
    public String token;
}
