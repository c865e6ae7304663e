/*
 * Posts one gift-rules save for the signed-in user and boils the server's reply down to a status
 * code. The caller sets traceId and index after construction. The overridden hooks of the base
 * session message then supply the address, the POST method, the posted body and the reading of the
 * reply. No parsed result object is stored; the answer is only the returned code.
 */
package api;

import com.app.common.http.HttpMsg;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.ObfuscatedStrings;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Saves the host's gift rules (GiftSettingDialog): the chosen gifts as a JSON list (traceId) for the gift list at
 * index (1 for the second source, else 0), posted for the signed-in host. The answer is 1 when the server took
 * them (code 200), else 2.
 */
public final class LiveApiGiftRulesRequest extends SessionManager$BaseSessionHttpMsg2 {
    public final int type;
    /**
     * Sent as it is, and a null value is sent as an empty string.
     */
    public String traceId;
    /**
     * Sent as its decimal text, so 1 is posted as "1".
     */
    public int index;

    public LiveApiGiftRulesRequest(boolean encrypt, int type) {
        super(encrypt);
        this.type = type;
    }

    @Override
    public final String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        // Java evaluates a_2.m(builder, ...) first because its result is C's third argument, and C
        // then receives that same builder as its fourth.
        return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
    }

    @Override
    public HttpMsg.Method getMethod() {
        return HttpMsg.Method.POST;
    }

    @Override
    public final Map getGetTextParam() {
        // The query string stays empty because every value travels in the posted body. An empty
        // map is returned here, not null.
        return new HashMap<>();
    }

    @Override
    public final String getPostTextParam() {
        HashMap<String, String> params = new HashMap<>();
        // The user id is read from the account manager when the body is built, not when the
        // request is constructed.
        params.put(ObfuscatedStrings.userIdKey, AccountManager2.instance.getUserId());
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.traceId == null ? "" : this.traceId);
        params.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), String.valueOf(this.index));
        return UrlQueryBuilder.buildQuery(params);
    }

    @Override
    public final int onRawResultContent(String content) {
        if (content == null) {
            return 2;
        }
        try {
            // A body that is not a JSON object throws JSONException and yields 2. A JSON object
            // without the code key reads 0 through optInt, so it also yields 2.
            return new JSONObject(content).optInt(ObfuscatedStrings.codeKey) == 200 ? 1 : 2;
        } catch (JSONException e) {
            return 2;
        }
    }
}
