/*
 * A session HTTP message for a paged broadcaster search within a union. It sends key_word, union
 * id and page number, plus device parameters, as a query-style POST body, with no GET parameters.
 * onRawResultContent compares a status field with an expected value. On a match it stores a
 * GuildBroadcasterList built from the data field and returns 1; otherwise it returns 2.
 */
package com.torrovex.video.chat.guild;

import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class GuildChannelBroadcasterPresenter$GuildBrocasterMessage extends SessionManager$BaseSessionHttpMsg2 {
    private String key_word;
    private int page;
    private String union_id;

    public GuildChannelBroadcasterPresenter$GuildBrocasterMessage(String str, String str2, int i) {
        super(true);
        this.key_word = str;
        this.union_id = str2;
        this.page = i;
    }

    @Override // com.app.user.account.SessionManager$BaseSessionHttpMsg2
    public String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
    }

    @Override // com.app.user.account.SessionManager$BaseSessionHttpMsg2
    public Map<String, String> getGetTextParam() {
        return null;
    }

    @Override // com.app.user.account.SessionManager$BaseSessionHttpMsg2
    public String getPostTextParam() {
        HashMap hashMap = new HashMap();
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.key_word);
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.union_id);
        // page is sent as decimal text, so page 3 becomes "3".
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + this.page);
        // Device parameters are added last, so any one sharing a key with the three above replaces
        // that value.
        hashMap.putAll(AppHelper.buildDeviceParams());
        return UrlQueryBuilder.buildQuery(hashMap);
    }

    @Override // com.app.user.account.SessionManager$BaseSessionHttpMsg2
    public int onRawResultContent(String str) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            // optString does not throw on a missing status key; the equality check alone decides
            // between 1 and 2 here.
            if (jSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).equals(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                // If the data field is missing, optString yields an empty string and fromJson
                // returns a list whose broadcasters is null, yet 1 is still returned.
                setResultObject(GuildBroadcasterList.fromJson(jSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))));
                return 1;
            }
            return 2;
        } catch (Exception unused) {
            return 2;
        }
    }
}
