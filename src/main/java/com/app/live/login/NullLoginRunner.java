/*
 * Login runner whose login, onLogin and onActivityResult methods all do nothing, so no callback
 * passed to login is ever called by this class.
 */
package com.app.live.login;

import android.app.Activity;
import android.content.Intent;

import com.app.common.common.ResultCallback;
import com.app.user.account.AccountInfo;

public final class NullLoginRunner extends AbstractLoginRunner {
    /**
     * The callback is ignored, so a caller waiting on it gets no result.
     */
    @Override
    public final void login(Activity activity, AccountInfo accountInfo, ResultCallback callback, boolean isAutoLogin) {
    }

    @Override
    public final void onLogin(AccountInfo accountInfo) {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
