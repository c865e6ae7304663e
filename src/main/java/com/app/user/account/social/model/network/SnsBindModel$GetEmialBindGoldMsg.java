/*
 * Asks the server about the current account, checks the JSON reply for a status of 200 and a
 * positive nested count, and reports 1 or 2. The only query parameter is the user id, read from
 * AccountManager2.instance when getGetTextParam runs rather than when the message is built.
 * onRawResultContent holds all of the response handling.
 */
package com.app.user.account.social.model.network;

import com.app.live.StringDecryptor;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.account.AccountManager2;
import com.app.common.common.ResultCallback;
import com.app.live.uicommon.StringDecoder;

import app.request4.RequestParamEncoder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SnsBindModel$GetEmialBindGoldMsg extends SessionManager$BaseSessionHttpMsg2 {
    public SnsBindModel$GetEmialBindGoldMsg(ResultCallback cb) {
        super(false);
        this.mCb = cb;
        build();
    }

    @Override
    public Map<String, String> getGetTextParam() {
        HashMap<String, String> map = new HashMap<>();
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AccountManager2.instance.getUserId());
        return map;
    }

    @Override
    public String getBaseUrl() {
        StringBuilder sb = new StringBuilder();
        return RequestParamEncoder.buildStringParam("", "", androidx.work.impl.workers.a_2.m(sb, "", ""), sb);
    }

    @Override
    public String getPostTextParam() {
        return null;
    }

    @Override
    public int onRawResultContent(String content) {
        // 2 is the default and becomes 1 only when both checks pass. For example, status "200"
        // with a nested value of 3 gives 1, while "200" with 0, or a status of "500", gives 2.
        int resultCode = 2;
        try {
            JSONObject result = new JSONObject(content);
            // The status is read as a string and parsed with Integer.parseInt, so a non-numeric
            // status raises NumberFormatException, which is not a JSONException.
            if (Integer.parseInt(result.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) == 200) {
                // A missing nested object or field throws JSONException, which the catch below
                // turns into 2.
                if (result.getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) > 0) {
                    resultCode = 1;
                }
                return resultCode;
            }
            return resultCode;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }
}
