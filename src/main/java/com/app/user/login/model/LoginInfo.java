/*
 * Plain holder for a name, phone, email and country code.
 */
package com.app.user.login.model;

public final class LoginInfo {
    public String name;
    public String phone;
    public String email;
    public String countryCode;
}
