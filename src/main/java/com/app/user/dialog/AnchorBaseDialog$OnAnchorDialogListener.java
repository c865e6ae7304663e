package com.app.user.dialog;

import com.app.user.account.AccountInfo;

/** Told what happens on an anchor card: shown, dismissed, follow changed, message, block, fan club. */
public interface AnchorBaseDialog$OnAnchorDialogListener {
    void onShow();

    void onDismiss();

    void onFollowStatusChanged(String uid, boolean isFollow);

    void onSendMsgClicked(AccountInfo accountInfo);

    void blockBozhu();

    void onClickWelviLio();
}
