/*
 * A session request that is sent unencrypted and builds its URL with string helpers. It adds no
 * GET parameters and no POST text, so its body holds only the session data and signatures from the
 * base class. It reports result 1 to its callback whenever every base-class check passes.
 */
package com.app.user.account;

import com.app.KeyedValueHelpers;
import com.app.common.common.ResultCallback;

import java.util.Map;

class SessionManager$AuthenTokenMessage extends SessionManager$BaseSessionHttpMsg2 {
    public SessionManager$AuthenTokenMessage(ResultCallback callback) {
        super(false);
        setCallback(callback);
        build();
    }

    @Override // com.app.user.account.SessionManager$BaseSessionHttpMsg2
    public String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return KeyedValueHelpers.appendKeyedReturn("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
    }

    @Override // com.app.user.account.SessionManager$BaseSessionHttpMsg2
    public Map<String, String> getGetTextParam() {
        return null;
    }

    @Override // com.app.user.account.SessionManager$BaseSessionHttpMsg2
    public String getPostTextParam() {
        return null;
    }

    @Override // com.app.user.account.SessionManager$BaseSessionHttpMsg2
    public int onRawResultContent(String response) {
        // The response text is ignored; the base listener turns this 1 into the callback code,
        // except when the checked status is 404, which gives 4.
        return 1;
    }
}
