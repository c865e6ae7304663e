/*
 * Posted after login. It tells the IM delegate that a user logged in, unless handleLogin found the
 * same third-party account signing in again.
 */
package com.app.user.login.presenter.util;

import com.live.imutil.IMDelegateHolder;

class LoginSuccessRunnable implements Runnable {
    final boolean hasInitFromVisitor;

    public LoginSuccessRunnable(boolean hasInitFromVisitor) {
        this.hasInitFromVisitor = hasInitFromVisitor;
    }

    @Override
    public void run() {
        if (!hasInitFromVisitor) {
            IMDelegateHolder.getDelegate().onUserLogin();
        }
    }
}
