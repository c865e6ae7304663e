/*
 * Requests one page of users that can be invited for a target, and parses the reply into a
 * ChatCallInviteFriendsListMessage$RecentResult. Set pageIndex and targetId before the POST body
 * is built. getPostTextParam reads both fields into a map along with one fixed pair, then encodes
 * the map with UrlQueryBuilder.buildQuery. onRawResultContent requires an outer code of 200 and an
 * inner status of 0. It then reads the send counters, paging flag, request id and user list,
 * stores the result and returns 1, or returns 2.
 */
package com.misatec.net;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.live.StringDecryptor;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import app.crypto9.StringCrypto;
import com.torrovex.video.chat.UrlQueryBuilder;
import com.misatec.adapter.ChatCallInviteListAdapter;
import androidx.work.impl.workers.a_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ChatCallInviteFriendsListRequest extends SessionManager$BaseSessionHttpMsg2 {
    /**
     * Read each time getPostTextParam runs, so changing it between sends changes which page is
     * requested.
     */
    public int pageIndex;
    /**
     * Added to the POST body through AnchorSubJsonUtils.putAppendedValue under a key built at call
     * time.
     */
    public String targetId;

    @Override
    public final String getBaseUrl() {
        StringBuilder builder = new StringBuilder();
        return a_2.h("", "", a_2.m(builder, "", ""), builder);
    }

    @Override
    public final Map getGetTextParam() {
        // GET parameters are an empty map here, unlike the null returned by the no-argument
        // requests in this package.
        return new HashMap();
    }

    @Override
    public final String getPostTextParam() {
        HashMap hashMap = new HashMap();
        // pageIndex reaches the map only through this a_2.z call, together with the map and its
        // key.
        a_2.z(new StringBuilder(), this.pageIndex, "", hashMap, StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // This key and value are constant, so they are sent unchanged with every page.
        hashMap.put(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        String targetKey = StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        AnchorSubJsonUtils.putAppendedValue(new StringBuilder(), this.targetId, "", hashMap, targetKey);
        return UrlQueryBuilder.buildQuery(hashMap);
    }

    @Override
    public final int onRawResultContent(String str) {
        ChatCallInviteFriendsListMessage$RecentResult recentResult = new ChatCallInviteFriendsListMessage$RecentResult();
        ArrayList<ChatCallInviteListAdapter.User> arrayList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(str);
            // Any outer code other than exactly 200 returns 2 before anything is stored.
            if (jsonObject.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) != 200) {
                return 2;
            }
            JSONObject bodyObject = jsonObject.optJSONObject(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // A 200 reply is still rejected unless the inner status is 0. optInt also yields 0
            // when that field is absent, so a missing status passes.
            if (bodyObject.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) != 0) {
                return 2;
            }
            JSONObject payloadObject = bodyObject.optJSONObject(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            recentResult.residue_send_num = payloadObject.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // Only the exact value 1 means another page exists. Values such as 0 or 2, or a
            // missing field, all give false.
            recentResult.isNextPage = payloadObject.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 1;
            // optString gives an empty string when the field is absent.
            recentResult.requestID = payloadObject.optString(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            recentResult.onceSendNum = payloadObject.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            JSONArray userArray = payloadObject.optJSONArray(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // A missing user array leaves mList as an empty list rather than null.
            if (userArray != null) {
                for (int i = 0; i < userArray.length(); i++) {
                    ChatCallInviteListAdapter.User user = ChatCallInviteListAdapter.User.parse(userArray.optJSONObject(i));
                    // Entries that User.parse turns into null are dropped. For example, an array
                    // of 5 with one rejected entry gives 4 users.
                    if (user != null) {
                        arrayList.add(user);
                    }
                }
            }
            recentResult.mList = arrayList;
            setResultObject(recentResult);
            return 1;
        } catch (JSONException e) {
            // Malformed JSON is logged and reported as 2, with no result object set.
            e.printStackTrace();
            return 2;
        }
    }
    /**
     * sessionFlag goes straight to the base class, and addSignature is not called here.
     */
    public ChatCallInviteFriendsListRequest(boolean sessionFlag) {
        super(sessionFlag);
    }
}
