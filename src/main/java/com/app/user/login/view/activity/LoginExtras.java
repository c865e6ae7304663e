package com.app.user.login.view.activity;

/**
 * Extras the login screens hand on to each other. KEY_FROM carries where the login was started from: it is the
 * extra that LoginBaseAct reads back into loginType.
 */
public final class LoginExtras {
    public static final String KEY_FROM = ExtraKeys.EXTRA_INDEX;

    private LoginExtras() {
    }
}
