/*
 * Applies a login status answer on the thread of the helper's handler. On failure it tells the
 * listener. On success it updates the helper's cached result, then tells the listener or, if there
 * is none, broadcasts the result.
 */
package com.app.user.login.model;

import com.app.user.account.AccountManager2;
import de.greenrobot.event.EventBus;

class LoginCheckHelper$1$1 implements Runnable {
    final LoginCheckHelper$1 callback;
    final int result;
    final Object objParam;

    public LoginCheckHelper$1$1(LoginCheckHelper$1 loginCheckHelper$1, int i, Object obj) {
        this.callback = loginCheckHelper$1;
        this.result = i;
        this.objParam = obj;
    }

    @Override
    public void run() {
        // Any status other than 1, or a payload that is not a Result, counts as failure; with no
        // listener the failure is dropped and the cache is left as it was.
        if (this.result != 1 || this.objParam == null || !(this.objParam instanceof CheckLoginStatusMessage$Result)) {
            if (this.callback.onCheckListListener != null) {
                this.callback.onCheckListListener.onError();
                return;
            }
            return;
        }
        CheckLoginStatusMessage$Result checkLoginStatusMessage$Result = (CheckLoginStatusMessage$Result) this.objParam;
        // While logged in, the whole answer replaces the cache, policy fields and button texts
        // included.
        if (AccountManager2.instance.isLoggedIn()) {
            this.callback.helper.loginResult = checkLoginStatusMessage$Result;
        } else {
            // Only copy the fields that are relevant while logged out
            if (this.callback.helper.loginResult == null) {
                // A first answer received while logged out needs a fresh holder, whose
                // fbShowStatus starts at 1 before being overwritten below.
                this.callback.helper.loginResult = new CheckLoginStatusMessage$Result();
            }
            // While logged out, only these five fields change, so the policy URL, the policy
            // version and the button texts from any earlier answer stay as they were.
            this.callback.helper.loginResult.fbShowStatus = checkLoginStatusMessage$Result.fbShowStatus;
            this.callback.helper.loginResult.mExtraString = checkLoginStatusMessage$Result.mExtraString;
            this.callback.helper.loginResult.mType = checkLoginStatusMessage$Result.mType;
            this.callback.helper.loginResult.mPhoneNum = checkLoginStatusMessage$Result.mPhoneNum;
            this.callback.helper.loginResult.loginChannel = checkLoginStatusMessage$Result.loginChannel;
        }
        if (this.callback.onCheckListListener != null) {
            this.callback.onCheckListListener.onFinish();
        } else {
            // Without a listener, the cached result itself, not the incoming answer, is posted on
            // the default EventBus.
            EventBus.getDefault().post(this.callback.helper.loginResult);
        }
    }
}
