/*
 * A Runnable bound to one SessionManager; when run, it calls that manager's handleErrorCode with
 * status 410 and empty URL and response text.
 */
package com.app.user.account;

import com.app.livesdk.StringDecoder;
import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;

class SessionManager$1 implements Runnable {
    final SessionManager manager;
    public SessionManager$1(SessionManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterHelper("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        this.manager.handleErrorCode(410, "", "");
    }
}
