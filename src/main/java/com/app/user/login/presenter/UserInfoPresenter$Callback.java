package com.app.user.login.presenter;

import com.app.user.account.AccountInfo;

/** Uploads the account info the user settled on (the edited or the offered nickname). */
public interface UserInfoPresenter$Callback {
    void uploadAccountInfo(AccountInfo accountInfo);
}
