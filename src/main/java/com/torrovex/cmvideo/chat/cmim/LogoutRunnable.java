package com.torrovex.cmvideo.chat.cmim;

import com.app.user.account.AccountManager2;

/**
 * Runs a moment after the IM session was dropped (IMWrapper.logout): while the user is still
 * signed in to the app, the client connects again, which first asks for a new token.
 */
final class LogoutRunnable implements Runnable {
    private final IMWrapper wrapper;

    LogoutRunnable(IMWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        if (AccountManager2.getInstance().isLoggedIn()) {
            wrapper.connect();
        }
    }
}
