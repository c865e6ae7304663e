/*
 * Fluent builder for a LoginConfig. Each setter stores its value and returns the same builder for
 * chaining. build creates a new config holding the login type and the round icon.
 */
package com.app.user.login.model;

public class LoginConfig$Builder {
    private int background;
    private int loginType;
    private int roundIcon;
    private String text;
    private String textColor;
    private int whiteIcon;

    public LoginConfig build() {
        // Each call to build makes a separate config, so one builder can produce several with the
        // same values.
        LoginConfig config = new LoginConfig(0);
        config.loginType = this.loginType;
        config.roundIcon = this.roundIcon;
        return config;
    }

    public LoginConfig$Builder setBackground(int resId) {
        this.background = resId;
        return this;
    }

    public LoginConfig$Builder setLoginType(int type) {
        this.loginType = type;
        return this;
    }

    public LoginConfig$Builder setRoundIcon(int resId) {
        this.roundIcon = resId;
        return this;
    }

    public LoginConfig$Builder setText(String str) {
        this.text = str;
        return this;
    }

    public LoginConfig$Builder setTextColor(String color) {
        this.textColor = color;
        return this;
    }

    public LoginConfig$Builder setWhiteIcon(int resId) {
        this.whiteIcon = resId;
        return this;
    }
}
