/*
 * Declares what a login implementation offers: setup with a context, starting a login for an
 * account with a result callback and an auto-login flag, and receiving activity results.
 */
package com.app.live.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.app.common.common.ResultCallback;
import com.app.user.account.AccountInfo;

public interface LoginStarter {
    void init(Context context);

    void login(Activity activity, AccountInfo accountInfo, ResultCallback resultCallback, boolean isAutoLogin);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
