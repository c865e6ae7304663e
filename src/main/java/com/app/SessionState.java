package com.app;

import com.app.user.account.SessionManager;

/**
 * The state of the account's session that SessionManager.handleErrorCode reads before it acts on a session answer
 * (201, 402, 410, 444 end the session and open the login): whether a session token is held, and the log tag of
 * session answers.
 */
public final class SessionState {

    /** The log tag of the session answers: the session manager's own. */
    public static final String sessionTag = SessionManager.keyD;

    /**
     * Whether a session token is held. SessionManager sets it as it loads or stores the token; while a new login
     * waits for its session (SessionScheduler clears the token first), no answer ends the session.
     */
    public static volatile boolean sessionReady;

    private SessionState() {
    }
}
