package com.app.user.dialog;

import com.app.common.common.ResultCallback;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;

/** The saved birthday and gender: once the server took them, the edited account becomes the signed-in one. */
final class BirthdayDialog$2 implements ResultCallback {
    final BirthdayDialog dialog;
    final AccountInfo accountInfo;

    BirthdayDialog$2(BirthdayDialog dialog, AccountInfo accountInfo) {
        this.dialog = dialog;
        this.accountInfo = accountInfo;
    }

    @Override
    public void onResult(int code, Object result) {
        if (code == 1) {
            AccountManager2.instance.saveAccount(accountInfo);
        }
    }
}
