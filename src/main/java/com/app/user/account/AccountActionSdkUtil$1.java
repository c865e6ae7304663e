/*
 * Handles a user-info update result: on status 1 it saves the returned AccountInfo, then always
 * reports the status to the wrapped callback.
 */
package com.app.user.account;

import com.app.common.common.ResultCallback;

/**
 * 更新用户信息
 */
class AccountActionSdkUtil$1 implements ResultCallback {
    final ResultCallback callback;

    public AccountActionSdkUtil$1(ResultCallback resultCallback) {
        callback = resultCallback;
    }

    @Override
    public void onResult(int status, Object obj) {
        if (status == 1) {
            AccountInfo info = (AccountInfo) obj;
            AccountManager2 session = AccountManager2.instance;
            // The record is saved only when it belongs to the signed-in user, after copying over
            // the current login type and countL2.
            if (session.getUserId().equals(info.userId)) {
                info.loginType.value = session.getCurrentAccount().loginType.value;
                info.loginType.thirdPartyLogin = session.getCurrentAccount().loginType.thirdPartyLogin;
                info.countL2 = session.getCurrentAccount().countL2;
                session.saveAccount(info);
            }
        }
        // The wrapped callback may be null and never receives the AccountInfo.
        if (callback != null) {
            callback.onResult(status, null);
        }
    }
}
