/*
 * A session HTTP message for the room-setting request. It sends tuid, the current token, union id,
 * index, modify_uid and date, plus device parameters, as a query-style POST body, with no GET
 * parameters. onRawResultContent compares a status field with an expected value. On a match it
 * parses a string nested inside the data object with GuildBroadcasterInfo.parseBroadcasters,
 * stores it as the result and returns 1; otherwise it returns 2.
 */
package com.torrovex.video.chat.guild;

import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.livesdk.StringDecoder;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.account.AccountManager2;
import com.torrovex.video.chat.UrlQueryBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

class GuildChannelBroadcasterPresenter$GuildRoomSettingMessage extends SessionManager$BaseSessionHttpMsg2 {
    private String date;
    private String index;
    private String modify_uid;
    private String tuid;
    private String union_id;

    /**
     * Arguments are not stored in order: the fourth becomes date and the fifth modify_uid, so
     * callers must pass date before modify_uid.
     */
    public GuildChannelBroadcasterPresenter$GuildRoomSettingMessage(String str, String str2, String str3, String str4, String str5) {
        super(true);
        this.tuid = str;
        this.union_id = str2;
        this.index = str3;
        this.modify_uid = str5;
        this.date = str4;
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
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.tuid);
        // The token is read when the body is built, not when the message is created.
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AccountManager2.instance.getToken());
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.union_id);
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.index);
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.modify_uid);
        hashMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.date);
        // Device parameters go in last and overwrite any of the six keys above they share.
        hashMap.putAll(AppHelper.buildDeviceParams());
        return UrlQueryBuilder.buildQuery(hashMap);
    }

    @Override // com.app.user.account.SessionManager$BaseSessionHttpMsg2
    public int onRawResultContent(String str) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).equals(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                // optJSONObject returns null when the data object is absent; the chained optString
                // then throws NullPointerException, which the catch turns into 2.
                setResultObject(GuildBroadcasterInfo.parseBroadcasters(jSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))));
                return 1;
            }
            return 2;
        } catch (Exception e) {
            e.printStackTrace();
            return 2;
        }
    }
}
