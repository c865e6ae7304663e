/*
 * Receives the appeal submission result from the request started in UserAppealFragment.onClick and
 * posts it to the fragment's mainHandler, where UserAppealFragment$4$1 applies it.
 */
package com.app.user.login.view.activity;

import com.app.common.common.ResultCallback;
import com.app.user.fra.BaseFra;

class UserAppealFragment$4 implements ResultCallback {
    final UserAppealFragment outer;

    public UserAppealFragment$4(UserAppealFragment userAppealFragment) {
        outer = userAppealFragment;
    }

    @Override
    public void onResult(int i, Object object) {
        BaseFra fra = outer;
        fra.mainHandler.post(new UserAppealFragment$4$1(this, i, object));
    }
}
