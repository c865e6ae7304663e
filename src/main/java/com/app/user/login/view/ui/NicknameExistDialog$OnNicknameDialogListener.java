package com.app.user.login.view.ui;

import com.app.user.account.AccountInfo;

/** What the user chose when the nickname is taken: edit it, or take the nickname offered. */
public interface NicknameExistDialog$OnNicknameDialogListener {
    void onEditNickname();

    void onUseAllocatedNickname(AccountInfo accountInfo);
}
