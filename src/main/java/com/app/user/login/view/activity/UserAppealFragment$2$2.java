/*
 * Clears uploadDialogShowing whenever the upload dialog reports any result, so a later add() can
 * open it again.
 */
package com.app.user.login.view.activity;

import com.app.common.common.ResultCallback;

class UserAppealFragment$2$2 implements ResultCallback {
    final UserAppealFragment$2 parent;

    public UserAppealFragment$2$2(UserAppealFragment$2 listener) {
        parent = listener;
    }

    @Override
    public void onResult(int i, Object object) {
        parent.outer.uploadDialogShowing = false;
    }
}
