/*
 * Receives the network callback for one login status check and posts the status and payload to the
 * helper's main-looper handler, so that LoginCheckHelper$1$1 does its work on the main thread.
 */
package com.app.user.login.model;

import com.app.common.common.ResultCallback;
import com.app.homepage.FondLoadListener;

class LoginCheckHelper$1 implements ResultCallback {
    final LoginCheckHelper helper;
    final FondLoadListener onCheckListListener;

    public LoginCheckHelper$1(LoginCheckHelper loginCheckHelper, FondLoadListener fondLoadListener) {
        this.helper = loginCheckHelper;
        this.onCheckListListener = fondLoadListener;
    }

    @Override
    public void onResult(int status, Object result) {
        this.helper.handler.post(new LoginCheckHelper$1$1(this, status, result));
    }
}
