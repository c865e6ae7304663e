/*
 * Base for guard session HTTP messages, always passing false to the session message constructor.
 */
package com.app.user.guardin;

import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

public abstract class GuardSessionHttpMessage extends SessionManager$BaseSessionHttpMsg2 {
    protected GuardSessionHttpMessage() {
        super(false);
    }
}
