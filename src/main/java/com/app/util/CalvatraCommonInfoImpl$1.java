/*
 * Gives an anchor-dialog listener whose callbacks for follow changes, blocking, showing,
 * dismissing, messaging and the remaining click all do nothing, so any event sent to it is
 * dropped.
 */
package com.app.util;

import com.app.user.account.AccountInfo;
import com.app.user.dialog.AnchorBaseDialog$OnAnchorDialogListener;

class CalvatraCommonInfoImpl$1 implements AnchorBaseDialog$OnAnchorDialogListener {
    final CalvatraCommonInfoImpl this$0;

    public CalvatraCommonInfoImpl$1(CalvatraCommonInfoImpl this$0) {
        this.this$0 = this$0;
    }

    public void onFollowStatusChanged(String uid, boolean isFollow) {
    }

    public void blockBozhu() {
    }

    public void onDismiss() {
    }

    public void onShow() {
    }

    public void onSendMsgClicked(AccountInfo accountInfo) {
    }

    public void onClickWelviLio() {
    }
}
