/*
 * HTTP message that fetches discover top rank data with an empty query map and no post body. It
 * parses the response into a DiscoverInfo$DiscoverTopRank bean that carries three strings:
 * followerHead, senderHead and receiverHead.
 */
package com.app.user.account;

import com.app.user.adapter.DiscoverInfo$DiscoverTopRank;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.work.impl.workers.a_2;
import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

class AccountActionUtil$DiscoverRankMessage extends SessionManager$BaseSessionHttpMsg2 {
    public AccountActionUtil$DiscoverRankMessage(ResultCallback callback) {
        super(false);
        setCallback(callback);
        build();
    }

    @Override
    public String getBaseUrl() {
        StringBuilder sb = new StringBuilder();
        return a_2.C("", "", a_2.m(sb, "", ""), sb);
    }

    @Override
    public Map<String, String> getGetTextParam() {
        return new HashMap();
    }

    @Override
    public String getPostTextParam() {
        return null;
    }

    @Override
    public int onRawResultContent(String rawData) {
        // The bean is created before parsing starts, so a non-200 status still hands an empty bean
        // to the callback rather than null.
        DiscoverInfo$DiscoverTopRank rankBean = new DiscoverInfo$DiscoverTopRank();
        try {
            JSONObject rootJson = new JSONObject(rawData);
            int statusCode = rootJson.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (statusCode != 200) {
                setResultObject(rankBean);
                return 2;
            }
            
            JSONObject dataJson = rootJson.getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            
            // optString yields an empty string for a missing key, so an absent field leaves a
            // blank value instead of failing the whole response.
            rankBean.followerHead = dataJson.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            
            rankBean.senderHead = dataJson.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            
            rankBean.receiverHead = dataJson.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            
            setResultObject(rankBean);
            return 1;
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        }
    }
}
