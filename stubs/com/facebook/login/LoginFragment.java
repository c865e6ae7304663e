// Stand-in for the Facebook SDK login: the login screen's completion hook; the login screen never runs here.
package com.facebook.login;

public class LoginFragment {
    public static void w3(LoginFragment fragment, LoginClient.Result result) {
    }
}
