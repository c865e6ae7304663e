package com.app.live.utils;

import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

/**
 * A request of the live part that carries the user's session: the base of LiveGetConfigMessage, whose answer
 * listener (LiveGetConfigMessage$1) names its request by this type.
 */
public abstract class LiveSessionHttpMsg extends SessionManager$BaseSessionHttpMsg2 {

    public LiveSessionHttpMsg(boolean encrypt) {
        super(encrypt);
    }
}
