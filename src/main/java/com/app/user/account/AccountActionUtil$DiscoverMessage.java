/*
 * HTTP message that fetches discover page data. The query carries the value of
 * CountryCodes.getCountryCode under a decoded key, and there is no post body. On status 200, the
 * response's content object is parsed into DiscoverPageData and becomes the result object.
 */
package com.app.user.account;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.work.impl.workers.a_2;
import com.app.CountryCodes;
import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.adapter.DiscoverPageData;

class AccountActionUtil$DiscoverMessage extends SessionManager$BaseSessionHttpMsg2 {
    private String mUserIds;
    private String mType;
    
    @Override
    public String getBaseUrl() {
        StringBuilder stringBuilder = new StringBuilder();
        return a_2.C("", "", a_2.m(stringBuilder, "", ""), stringBuilder);
    }

    @Override
    public Map<String, String> getGetTextParam() {
        HashMap hashMap = new HashMap();
        String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        hashMap.put(key, CountryCodes.getCountryCode());
        return hashMap;
    }

    @Override
    public String getPostTextParam() {
        return null;
    }

    /**
     * Status 200 returns 1 with the parsed DiscoverPageData. Any other status clears the result
     * object to null and returns 2. A JSONException from a missing status or content object
     * returns 2 without touching the result object.
     */
    @Override
    public int onRawResultContent(String content) {
        try {
            JSONObject jsonObject = new JSONObject(content);
            String key = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            int resultCode = jsonObject.getInt(key);
            if (resultCode != 200) {
                setResultObject(null);
                return 2;
            }

            String contentKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            JSONObject contentJson = jsonObject.getJSONObject(contentKey);
            // Only the nested content object is passed to DiscoverPageData.parse, not the whole
            // response.
            DiscoverPageData discoverData = DiscoverPageData.parse(contentJson);
            setResultObject(discoverData);
            return 1;
        } catch (JSONException exception) {
            exception.printStackTrace();
            return 2;
        }
    }

    public AccountActionUtil$DiscoverMessage(ResultCallback callback) {
        super(false);
        setCallback(callback);
        build();
    }
}
