/*
 * Posts encoded device information and returns the server's status number itself as the result
 * code, not a mapped 1 or 2. build() is called at the end of the constructor, after the callback
 * has been set.
 */
package com.app.live.login.util;

import com.app.common.common.ResultCallback;
import com.app.live.StringTable;
import com.app.live.login.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginManager$DeviceForbiddenMessage extends SessionManager$BaseSessionHttpMsg2 {
    public LoginManager$DeviceForbiddenMessage(boolean canRetry, ResultCallback cb) {
        super(canRetry);
        setCallback(cb);
        build();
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
    public String getPostTextParam() {
        // The body is a looked-up field prefix followed directly by
        // AppHelper.getEncodedDeviceInfo().
        return StringDecryptor.decode(StringTable.lookup("", ""), StringTable.lookup("", "")) + AppHelper.getEncodedDeviceInfo();
    }

    @Override // com.app.user.account.SessionManager$BaseSessionHttpMsg2
    public int onRawResultContent(String content) {
        int parseInt;
        try {
            // A reply whose status value is "200" returns 200. A missing key makes getString throw
            // JSONException, which gives -1.
            parseInt = Integer.parseInt(new JSONObject(content).getString(StringDecryptor.decode(StringTable.lookup("", ""), StringTable.lookup("", ""))));
        } catch (JSONException e) {
            e.printStackTrace();
            parseInt = -1;
        }
        return parseInt;
    }
}
