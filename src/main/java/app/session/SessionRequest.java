/*
 * HTTP message for a session call. It builds a POST body from the user id, a client type constant
 * and a value chosen by anchorFlag, and it reduces the raw response to a result code of 1 or 2.
 * The base URL and key names come from encoded strings decoded at runtime, and no GET parameters
 * are sent. A response counts as success only when it is non-empty JSON whose code field is 200,
 * which also sets the result object to true.
 */
package app.session;

import android.text.TextUtils;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.live.utils.ObfuscatedStrings;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionRequest extends SessionManager$BaseSessionHttpMsg2 {
    public String userId;
    public boolean anchorFlag;
    public boolean logEnabled;

    public static final String clientType = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

    /**
     * The flag is passed unchanged to the base session message constructor.
     */
    public SessionRequest(boolean z) {
        super(z);
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder sb = new StringBuilder();
        return androidx.work.impl.workers.a_2.C("", "",
                androidx.work.impl.workers.a_2.m(sb, "", ""), sb);
    }

    @Override
    public final Map getGetTextParam() {
        return null;
    }

    @Override
    public final String getPostTextParam() {
        HashMap<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.userId);
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), clientType);

        // When anchorFlag is set, this value reuses clientType; otherwise a separately decoded
        // value is sent.
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                this.anchorFlag ? clientType : StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

        // Only when logEnabled is set does AnchorSubJsonUtils.putLookupMap get the map and
        // clientType, adding one more entry.
        if (this.logEnabled) {
            AnchorSubJsonUtils.putLookupMap("", "",
                    StringDecryptor.decrypt("", ""), params, clientType);
        }
        // The map is turned into a query-style string; HashMap has no fixed iteration order, so
        // the parameter order can differ between runs.
        return UrlQueryBuilder.buildQuery(params);
    }

    @Override
    public final int onRawResultContent(String content) {
        // Null or empty content counts as a failure (2) without any parsing.
        if (TextUtils.isEmpty(content)) {
            return 2;
        }

        try {
            JSONObject jsonObject = new JSONObject(content);
            int code = jsonObject.optInt(ObfuscatedStrings.codeKey);

            if (code == 200) {
                this.setResultObject(true);
                return 1;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return 2;
    }
}
