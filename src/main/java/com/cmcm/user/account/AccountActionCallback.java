package com.cmcm.user.account;

import android.app.Activity;

import com.app.common.common.ResultCallback;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;

/**
 * The own profile page's account request has answered: the fetched account replaces the stored one (keeping the
 * stored login type, as the account refresh AccountActionSdkUtil$3 does) and the page shows it on the main thread.
 */
final class AccountActionCallback implements ResultCallback {
    final MyAttributeFragment fragment;

    AccountActionCallback(MyAttributeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResult(int result, Object data) {
        fragment.refreshing = false;
        if (result != 1 || !(data instanceof AccountInfo)) {
            return;
        }
        final AccountInfo info = (AccountInfo) data;
        AccountInfo current = AccountManager2.getInstance().getCurrentAccount();
        if (current != null && current.loginType != null && info.loginType != null) {
            info.loginType.value = current.loginType.value;
            info.loginType.thirdPartyLogin = current.loginType.thirdPartyLogin;
        }
        AccountManager2.getInstance().saveAccount(info);
        final Activity activity = fragment.activity;
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (fragment.isAdded()) {
                    fragment.updateUserInfo(info);
                }
            }
        });
    }
}
