/*
 * Builds one POST that asks the server for chat config entries by key, and turns the JSON reply
 * into two maps. The caller fills the public fields before sending. getPostTextParam turns those
 * fields into a form query, and onRawResultContent reads the reply. String keys are looked up
 * inside a section chosen by isOwner, and Integer keys directly under the data object, as the
 * hasStringKeys and hasIntKeys flags direct. The return code is 1 on success and 2 on any failure.
 */
package com.torrovex.video.chat.manager;

import android.text.TextUtils;

import androidx.work.impl.workers.a_2;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.live.utils.ApiConfig;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ChatInfoRequest extends SessionManager$BaseSessionHttpMsg2 {

    public int sourceType;
    public String chatId;
    public boolean isOwner;
    /**
     * Holds the Integer ids plus, when string keys are present, one role group id. It is sent as
     * JSON text and must be set before getPostTextParam runs, since toString is called on it.
     */
    public JSONArray idArray;
    /**
     * A mixed list of String and Integer keys; onRawResultContent sorts the reply by each
     * element's type.
     */
    public List keys;
    public String extraInfo;
    public int typeCode;
    /**
     * Both flags are set by the sender from the key types, and they decide which parts of the
     * reply onRawResultContent reads.
     */
    public boolean hasStringKeys;
    public boolean hasIntKeys;

    public ChatInfoRequest(boolean z) {
        super(z);
    }

    @Override
    public final String getBaseUrl() {
        final StringBuilder a = new StringBuilder();
        return a_2.C("", "",
                a_2.m(a, "", ""), a);
    }

    @Override
    public final Map getGetTextParam() {
        // No GET parameter map is given; the fields travel through getPostTextParam instead.
        return null;
    }

    @Override
    public final String getPostTextParam() {
        final HashMap a = new HashMap();
        final String key = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        a.put(key, this.chatId);
        final String key3 = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        a.put(key3, this.idArray.toString());
        final String key4 = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        a.put(key4, this.extraInfo);
        final String key5 = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        a_2.z(new StringBuilder(), this.typeCode, "", a, key5);
        final String key6 = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        // Uses a new random UUID on each call, so two builds of the same request give different
        // bodies.
        a.put(key6, UUID.randomUUID().toString());

        final String key7 = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));

        a_2.z(new StringBuilder(), this.sourceType, "", a, key7);

        // Each entry pairs a decoded key with its value, and the whole map becomes one query
        // string.
        final String str3 = UrlQueryBuilder.buildQuery(a);

        return str3;
    }

    @Override
    public final int onRawResultContent(final String str) {
        // Null or empty text counts as failure (2), as do a non-200 status and unparsable JSON
        // below.
        if (TextUtils.isEmpty(str)) {
            return 2;
        }
        final JSONObject data;
        final TwoMapHolder result;
        final boolean stringKeysRequested;
        try {
            final JSONObject response = new JSONObject(str);
            if (response.optInt(ApiConfig.STATUS_KEY) != 200) {
                return 2;
            }
            data = response.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            result = new TwoMapHolder();
            stringKeysRequested = this.hasStringKeys;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
        // i is used only by the Integer loop below.
        int i = 0;
        final List keys = this.keys;
        if (stringKeysRequested) {
            // String keys come grouped under a role-specific section
            final JSONObject group = data.optJSONObject(isOwner
                    ? StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))
                    : StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            if (group == null) {
                // Without the role section no string entry can be read, so the whole result fails
                // even when Integer keys were also asked for.
                return 2;
            }
            for (int j = 0; j < keys.size(); j++) {
                if (keys.get(j) instanceof String) {
                    final String key = String.valueOf(keys.get(j));
                    final JSONObject value = group.optJSONObject(key);
                    // optJSONObject gives null for a missing or non-object entry, and that null is
                    // passed on as the value.
                    result.firstMap.put(key, value);
                }
            }
        }
        if (this.hasIntKeys) {
            for (; i < keys.size(); i++) {
                if (keys.get(i) instanceof Integer) {
                    final String key = String.valueOf(keys.get(i));
                    final JSONObject value = data.optJSONObject(key);
                    // Integer keys are looked up by their decimal text and stored back as Integer;
                    // for example, key 7 reads the entry named "7" into secondMap under 7.
                    result.secondMap.put(Integer.valueOf(key), value);
                }
            }
        }
        // Reached only when every check has passed; the caller receives both maps through the
        // result object.
        setResultObject(result);
        return 1;
    }
}
