/*
 * Sends the tuid as a single form field and reports whether the server answered with status 200.
 * Before sending, getPostSessionData removes the first match of a looked-up pattern from the base
 * class's session data.
 */
package com.app.live.login.util;

import com.app.common.common.ResultCallback;
import com.app.live.StringTable;
import com.app.live.login.StringDecryptor;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginManager$ClearDeleteAccountStatusMessage extends SessionManager$BaseSessionHttpMsg2 {
    String mTuid;

    public LoginManager$ClearDeleteAccountStatusMessage(String tuid, boolean canRetry, ResultCallback cb) {
        super(canRetry);
        this.mTuid = tuid;
        setCallback(cb);
    }

    @Override // com.app.user.account.SessionManager$BaseSessionHttpMsg2
    public String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return builder.append(StringDecryptor.decode(androidx.work.impl.workers.a_2.m(builder, "", ""),
                StringTable.lookup("", ""))).toString();
    }

    @Override // com.app.user.account.SessionManager$BaseSessionHttpMsg2
    public Map<String, String> getGetTextParam() {
        return null;
    }

    @Override // com.app.user.account.SessionManager$BaseSessionHttpMsg2
    public String getPostSessionData() {
        // replaceFirst reads its first argument as a regular expression and removes only the first
        // match.
        return super.getPostSessionData().replaceFirst(StringDecryptor.decode(StringTable.lookup("", ""), StringTable.lookup("", "")), "");
    }

    @Override // com.app.user.account.SessionManager$BaseSessionHttpMsg2
    public String getPostTextParam() {
        HashMap hashMap = new HashMap<>();
        // A one-entry map, so buildQuery produces a query with just this one key.
        hashMap.put(StringDecryptor.decode(StringTable.lookup("", ""), StringTable.lookup("", "")), this.mTuid);
        return UrlQueryBuilder.buildQuery(hashMap);
    }

    @Override // com.app.user.account.SessionManager$BaseSessionHttpMsg2
    public int onRawResultContent(String content) {
        int i;
        try {
            // The status is read as a string and then parsed. If the key is missing, optString
            // gives "", and Integer.parseInt throws NumberFormatException, which this catch does
            // not handle.
            i = Integer.parseInt(new JSONObject(content).optString(StringDecryptor.decode(StringTable.lookup("", ""), StringTable.lookup("", ""))));
        } catch (JSONException e) {
            e.printStackTrace();
            return -1;
        }
        // Returns 1 for status 200, 2 for any other number and -1 when the JSON is invalid.
        return i == 200 ? 1 : 2;
    }
}
