/*
 * HTTP message that fetches recommended anchors with no query or post parameters. On status 200, a
 * nonzero count from the response is written to the current account's accountFlag. Each element of
 * a data array then becomes an AnchorFriend wrapping a new AccountInfo with status 0, and the list
 * is returned as the result with code 1. Other statuses and parse failures return 2 without
 * setting a result object.
 */
package com.app.user.account;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.work.impl.workers.a_2;
import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

class AccountActionUtil$GetRecommendAnchorListMessage extends SessionManager$BaseSessionHttpMsg2 {
    public AccountActionUtil$GetRecommendAnchorListMessage(ResultCallback callback) {
        super(false);
        setCallback(callback);
        build();
    }

    /**
     * Builds one AnchorFriend per array element. An element missing any field read with getString
     * or getInt is dropped by the inner catch while the others are kept, so the list can be
     * shorter than the array. Only the field read with optInt defaults to 0 when absent.
     */
    private List<AnchorFriend> getRecommendAnchors(JSONArray jsonArray) {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        jsonArray.toString();

        List<AnchorFriend> friends = new ArrayList<>();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                if (obj != null) {
                    try {
                        AnchorFriend af = new AnchorFriend();
                        AccountInfo info = new AccountInfo();

                        String decodedK9 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        info.userId = obj.getString(decodedK9);

                        String decodedK10 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        info.avatarUrl = obj.getString(decodedK10);

                        String decodedK11 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        info.nickname = obj.getString(decodedK11);

                        String decodedK4 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        info.signature = obj.getString(decodedK4);

                        String decodedK3 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        info.followerCount = obj.getInt(decodedK3);

                        String decodedK2 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        info.ageCode = obj.getInt(decodedK2);

                        String decodedK1 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        info.accountType = obj.getInt(decodedK1);

                        String decodedK5 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        info.countY1 = obj.optInt(decodedK5);

                        af.accountInfo = info;
                        af.status = 0;
                        friends.add(af);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            return friends;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Does nothing when there is no current account. Otherwise it overwrites accountFlag on the
     * account object held by AccountManager2, and this method does not call save.
     */
    private void setFavorDefaultCount(int count) {
        AccountInfo currentAccount = AccountManager2.instance.getCurrentAccount();
        if (currentAccount != null) {
            currentAccount.accountFlag = count;
        }
    }

    @Override
    public String getBaseUrl() {
        StringBuilder sb = new StringBuilder();
        return a_2.C("", "", a_2.m(sb, "", ""), sb);
    }

    @Override
    public Map<String, String> getGetTextParam() {
        return null;
    }

    @Override
    public String getPostTextParam() {
        return null;
    }

    @Override
    public int onRawResultContent(String jsonContent) {
        try {
            JSONObject json = new JSONObject(jsonContent);

            String decodedK8 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            int code = json.getInt(decodedK8);

            if (code == 200) {
                String decodedK10 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                int favorCount = json.getInt(decodedK10);

                // A zero count leaves accountFlag untouched. For example, a count of 5 sets
                // accountFlag to 5, and a later response with 0 keeps it at 5.
                boolean isZero = favorCount == 0;
                if (!isZero) {
                    setFavorDefaultCount(favorCount);
                }

                String decodedK9 = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // The count is applied before this read. If the key is missing or not an array,
                // getJSONArray throws, and the flow lands in the catch and returns 2 while the
                // updated accountFlag stays.
                JSONArray dataArray = json.getJSONArray(decodedK9);

                if (dataArray != null) {
                    // If getRecommendAnchors returned null because an element was not an object,
                    // null becomes the result object while 1 is still returned.
                    List<AnchorFriend> recommendList = getRecommendAnchors(dataArray);
                    setResultObject(recommendList);
                    return 1;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return 2;
    }
}
