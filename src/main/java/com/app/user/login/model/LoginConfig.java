/*
 * Holds a login button's type code and round icon resource id.
 */
package com.app.user.login.model;

public final class LoginConfig {
    public int loginType;
    public int roundIcon;

    public LoginConfig() {
    }

    public LoginConfig(int i) {
    }
}
