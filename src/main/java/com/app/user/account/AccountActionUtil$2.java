/*
 * Result callback that, on result code 1, takes the loaded AccountInfo, copies the current
 * account's login type fields and countL2 onto it, then saves it through AccountManager2.
 */
package com.app.user.account;

import com.app.common.common.ResultCallback;

class AccountActionUtil$2 implements ResultCallback {
    public AccountActionUtil$2() {
    }

    @Override
    public void onResult(int n, Object object) {
        // Any code other than 1 returns before the cast, so nothing is saved.
        if (n != 1) {
            return;
        }
        object = (AccountInfo)object;
        // Copies the current account's login type and counter onto the freshly loaded account
        ((AccountInfo)object).loginType.value = AccountManager2.instance.getCurrentAccount().loginType.value;
        ((AccountInfo)object).loginType.thirdPartyLogin = AccountManager2.instance.getCurrentAccount().loginType.thirdPartyLogin;
        ((AccountInfo)object).countL2 = AccountManager2.instance.getCurrentAccount().countL2;
        AccountManager2.instance.saveAccount((AccountInfo)object);
    }
}
