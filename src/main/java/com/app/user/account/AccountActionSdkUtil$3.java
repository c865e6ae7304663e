/*
 * Handles a fetched user-info result: on status 1 it copies the current account's login type and
 * countL2 into the returned AccountInfo and saves it; other statuses do nothing.
 */
package com.app.user.account;

import com.app.common.common.ResultCallback;

/**
 * 获取用户信息
 */
class AccountActionSdkUtil$3 implements ResultCallback {
    public AccountActionSdkUtil$3() {}

    @Override
    public void onResult(int status, Object obj) {
        if (status == 1) {
            AccountInfo info = (AccountInfo) obj;
            // No userId check is made here, unlike the update callback.
            info.loginType.value = AccountManager2.instance.getCurrentAccount().loginType.value;
            info.loginType.thirdPartyLogin = AccountManager2.instance.getCurrentAccount().loginType.thirdPartyLogin;
            info.countL2 = AccountManager2.instance.getCurrentAccount().countL2;
            AccountManager2.instance.saveAccount(info);
        }
    }
}
