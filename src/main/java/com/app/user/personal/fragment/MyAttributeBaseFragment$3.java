/*
 * Handles the result of refreshAccountInfo. It clears the loading flag, and on code 1 with a
 * non-null AccountInfo it copies the current account's login type into the fetched info, saves it,
 * and posts empty message 202 to the fragment's handler.
 */
package com.app.user.personal.fragment;

import com.app.common.common.ResultCallback;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;

class MyAttributeBaseFragment$3 implements ResultCallback {
    final MyAttributeBaseFragment fragment;

    public MyAttributeBaseFragment$3(MyAttributeBaseFragment af) {
        this.fragment = af;
    }

    @Override
    public void onResult(int retCode, Object object) {
        // The flag is cleared before the result code is checked, so a failed request does not
        // block later refreshes.
        this.fragment.isLoadingUserInfo = false;
        if (retCode == 1) {
            AccountInfo accountInfo = (AccountInfo) object;
            if (accountInfo != null) {
                // The saved account keeps the current login type value and third-party flag, not
                // whatever the fetched info carried.
                accountInfo.loginType.value = AccountManager2.instance.getCurrentAccount().loginType.value;
                accountInfo.loginType.thirdPartyLogin = AccountManager2.instance.getCurrentAccount().loginType.thirdPartyLogin;
                AccountManager2.instance.saveAccount(accountInfo);
                this.fragment.handler.sendEmptyMessage(202);
            }
        }
    }
}
