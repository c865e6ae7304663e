/*
 * Holds one LoginFlavorDelegateImpl, created at class load and shared through a static field.
 */
package com.app.live.login.util;

import com.app.live.LoginFlavorDelegateImpl;

public final class LoginSharedHolder {
    public static final LoginFlavorDelegateImpl instance = new LoginFlavorDelegateImpl();
}
