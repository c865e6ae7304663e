/*
 * Sends a request for one group's details and turns the JSON reply into a GroupDetailBo. The
 * caller must set groupId, userId, memberIds, adminIds and withExtra before getPostTextParam runs,
 * because it reads them directly. getBaseUrl gives the address and getPostTextParam encodes the
 * fields as a query string for the POST body. onRawResultContent parses the reply, hands the
 * object to setResultObject and returns 1, or returns 2 on any failure.
 */
package com.app.letter.message;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.chat.CipherHelper;
import com.app.letter.data.UserInfo;
import com.app.letter.view.BO.GroupDetailBo;
import com.app.live.StringDecryptor;
import com.app.live.utils.ObfuscatedStrings;
import com.app.user.account.AccountManager2;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.torrovex.video.chat.UrlQueryBuilder;
import com.live.imutil.IMBridgeHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GroupDetailHttpMsg extends SessionManager$BaseSessionHttpMsg2 {


    /**
     * groupId is stored under a key that depends on the string putAccountParam returns, so the
     * account step always runs before groupId is added.
     */
    public String groupId;
    public List members;
    /**
     * When true, one more fixed key/value pair, with both parts produced by CipherHelper.decode,
     * is added to the body.
     */
    public boolean withExtra;
    public String userId;
    /**
     * memberIds and adminIds must be non-null, since getPostTextParam calls toString on them to
     * send their JSON array text.
     */
    public JSONArray memberIds;
    public JSONArray adminIds;

    @Override
    public final String getBaseUrl() {
        boolean e = ObfuscatedStrings.enabled;
        StringBuilder builder = new StringBuilder().append(ObfuscatedStrings.getHost());
        return KeyedValueHelpers.joinUrl("", "",
                StringDecryptor.decrypt("", ""),
                builder);
    }

    @Override
    public final Map getGetTextParam() {
        // All parameters travel in getPostTextParam, so this returns null.
        return null;
    }

    @Override
    public final String getPostTextParam() {
        HashMap<String, String> params = new HashMap();
        String accountKey = CipherHelper.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));

        // putAccountParam receives the map itself and accountKey, and its returned string is
        // decoded into the key for groupId.
        params.put(CipherHelper.decode(
                AnchorSubJsonUtils.putAccountParam(AccountManager2.instance, params, accountKey,
                        "", ""),
                StringDecryptor.decrypt("", "")), groupId);

        params.put(CipherHelper.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), userId);

        params.put(CipherHelper.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")), memberIds.toString());

        String adminIdsKey = CipherHelper.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));

        params.put(adminIdsKey, adminIds.toString());
        // Device information is added to the same map after the group fields and before it is
        // serialized.
        IMBridgeHelper.getInstance().putDeviceInfo(params);
        if (withExtra) {
            String extraKey = CipherHelper.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            String extraValue = CipherHelper.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            params.put(extraKey, extraValue);
        }
        // The finished map becomes the request body text through UrlQueryBuilder.buildQuery.
        return UrlQueryBuilder.buildQuery(params);
    }

    @Override
    public final int onRawResultContent(String response) {
        // 2 is the failure result; it changes only when the status check passes.
        int nRet = 2;
        if (TextUtils.isEmpty(response)) {
            return nRet;
        } else {
            try {
                JSONObject e = new JSONObject(response);

                // optInt gives 0 when the status key is missing or not numeric, and 0 takes the
                // failure path.
                int errno = e.optInt(CipherHelper.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));

                // Both 200 and 431 count as success and produce a parsed object; every other
                // status returns 2.
                if (errno == 200 || errno == 431) {

                    // optJSONObject gives null when the entry is missing or is not an object.
                    JSONObject data = e.optJSONObject(CipherHelper.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));

                    GroupDetailBo line2 = new GroupDetailBo();

                    // The owner's nickname, id and avatar are read from the top level of data, not
                    // from a nested object, and optString defaults absent keys.
                    UserInfo userInfo = new UserInfo();
                    userInfo.nickname = data.optString(CipherHelper.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    userInfo.userId = data.optString(CipherHelper.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    userInfo.avatarUrl = data.optString(CipherHelper.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    line2.desc = data.optString(CipherHelper.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    // typeCode is fixed at 4 for the owner entry.
                    userInfo.typeCode = 4;

                    line2.owner = userInfo;

                    line2.notice = data.optString(CipherHelper.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    line2.memberCount = data.optInt(CipherHelper.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    // currentUid comes from the signed-in account at parse time, not from the
                    // reply, and status always starts at 0.
                    line2.currentUid = AccountManager2.instance.getCurrentUid();
                    line2.status = 0;
                    // The parsed object is stored through setResultObject before 1 is returned.
                    setResultObject(line2);
                    nRet = 1;
                }
                return nRet;
            } catch (JSONException e) {
                e.printStackTrace();
                return 2;
            }
        }
    }

    /**
     * isUrgent is passed straight to the base constructor.
     */
    public GroupDetailHttpMsg(boolean isUrgent) {
        super(isUrgent);
    }
}
