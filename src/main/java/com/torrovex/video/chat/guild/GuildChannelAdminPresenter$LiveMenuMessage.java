/*
 * A session HTTP message that sends the target tuid, the current account token and the union id as
 * GET parameters, with no POST body. When the response arrives, onRawResultContent compares a
 * status field with an expected value. On a match it stores the parsed GuildChannelResponse as the
 * result object and returns 1. Anything else returns 2.
 */
package com.torrovex.video.chat.guild;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.account.AccountManager2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class GuildChannelAdminPresenter$LiveMenuMessage extends SessionManager$BaseSessionHttpMsg2 {
    private String tuid;
    private String union_id;

    public GuildChannelAdminPresenter$LiveMenuMessage(String str, String str2) {
        super(true);
        this.tuid = str;
        this.union_id = str2;
    }

    @Override // com.app.user.account.SessionManager$BaseSessionHttpMsg2
    public String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return androidx.work.impl.workers.a_2.C("", "", androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
    }

    @Override // com.app.user.account.SessionManager$BaseSessionHttpMsg2
    public Map<String, String> getGetTextParam() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.tuid);
        // The token is read from AccountManager2 each time the parameters are built, not captured
        // in the constructor, so it reflects the session at the moment this runs.
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AccountManager2.instance.getToken());
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.union_id);
        return hashMap;
    }

    @Override // com.app.user.account.SessionManager$BaseSessionHttpMsg2
    public String getPostTextParam() {
        return null;
    }

    @Override // com.app.user.account.SessionManager$BaseSessionHttpMsg2
    public int onRawResultContent(String str) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            // getString throws when the status key is absent; the catch below turns that into 2,
            // the same as a mismatched status.
            if (jSONObject.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).equals(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                // A failure inside GuildChannelResponse.parseResponse also lands in the catch, so
                // no result object is set and 2 is returned.
                setResultObject(GuildChannelResponse.parseResponse(jSONObject.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))));
                return 1;
            }
            return 2;
        } catch (Exception unused) {
            return 2;
        }
    }
}
