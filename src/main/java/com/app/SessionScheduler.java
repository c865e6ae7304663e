package com.app;

import com.app.common.run.MainThreadHandler;
import com.app.user.account.SessionManager;

/**
 * Resets the session of the signed-in account when a new login asks for its own session: the login runner calls it
 * before it requests a session while an account is active and the host check listens to session answers.
 */
public final class SessionScheduler {

    private SessionScheduler() {
    }

    /** On the main thread, drops the stored session token, so that the session the login asks for replaces it. */
    public static void scheduleSessionReset() {
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                SessionManager.instance.setToken("");
            }
        });
    }
}
