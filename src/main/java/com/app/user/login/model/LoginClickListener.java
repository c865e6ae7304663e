/*
 * Callback for choosing email or phone login, one method per choice.
 */
package com.app.user.login.model;

public interface LoginClickListener {
    void onClickEmail();

    void onClickPhone();
}
