/*
 * Builds the session-check request and reads its reply. getPostTextParam puts the token, type and
 * timestamp into a map under keys from the string decoder and encodes the map as a query string.
 * No GET parameters are sent. onRawResultContent turns the JSON reply into 1 or 2.
 */
package app.http.session;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionCheckHttpMsg extends SessionManager$BaseSessionHttpMsg2 {
    public long timestamp;
    public String token;
    public int type;

    public SessionCheckHttpMsg(boolean isHttps) {
        super(isHttps);
    }

    @Override
    public final String getPostTextParam() {
        HashMap params = new HashMap<>();
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.token);
        String typeKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        androidx.work.impl.workers.a_2.z(new StringBuilder(), this.type, "", params, typeKey);
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), android.support.v4.media.a_2.n(new StringBuilder(), this.timestamp, ""));
        return UrlQueryBuilder.buildQuery(params);
    }

    @Override
    public final int onRawResultContent(String content) {
        if (TextUtils.isEmpty(content)) {
            return 2;
        }
        try {
            if (new JSONObject(content).optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) != 200) {
                return 2;
            }
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder sb = new StringBuilder();
        return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(sb, "", ""), sb);
    }

    @Override
    public final Map getGetTextParam() {
        return null;
    }
}
