/*
 * Receives the text of the dialog's password field when a login starts.
 */
package com.app.user.login.view.ui;

public interface VisitorLoginDialog$LoginCallBack {
    void onLogin(String str);
}
