/*
 * HTTP message that sends a type string and a user id string as query parameters. For type 10001
 * it adds one more entry through AnchorSubJsonUtils.putLookupValue. Result handling works the
 * other way round from a plain flag. Status 200 gives 1 with an empty list. Any other status
 * collects one string from each object of a data array into the list and returns 2, so the caller
 * sees those entries only on failure.
 */
package com.app.user.account;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import androidx.work.impl.workers.a_2;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.common.ResultCallback;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

class AccountActionUtil$FollowBatchMessage extends SessionManager$BaseSessionHttpMsg2 {
    private String mType;
    private String mUserIds;
    
    @Override
    public String getBaseUrl() {
        StringBuilder urlBuilder = new StringBuilder();
        return a_2.C("", "", a_2.m(urlBuilder, "", ""), urlBuilder);
    }
    
    @Override
    public Map<String, String> getGetTextParam() {
        HashMap<String, String> paramMap = new HashMap<String, String>();
        
        paramMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), mType);
        
        paramMap.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), mUserIds);
        
        // mType must be non-null here because equals is called on it. Only the exact string
        // "10001" adds the extra parameter.
        if (mType.equals(String.valueOf(10001))) {
            String extraKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            AnchorSubJsonUtils.putLookupValue("", "", StringDecryptor.decrypt("", ""), paramMap, extraKey);
        }
        
        return paramMap;
    }
    
    @Override
    public String getPostTextParam() {
        return null;
    }
    
    @Override
    public int onRawResultContent(String responseBody) {
        ArrayList<String> resultList = new ArrayList<String>();
        try {
            JSONObject rootObject = new JSONObject(responseBody);
            
            int statusCode = rootObject.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            
            if (statusCode == 200) {
                setResultObject(resultList);
                return 1;
            } else {
                JSONArray dataArray = rootObject.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                
                // A missing or empty array leaves the list empty, so the callback still receives a
                // non-null list along with result 2.
                if (dataArray != null && dataArray.length() > 0) {
                    for (int i = 0; i < dataArray.length(); i++) {
                        JSONObject itemObject = dataArray.getJSONObject(i);
                        String itemId = itemObject.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        resultList.add(itemId);
                    }
                }
                
                setResultObject(resultList);
                return 2;
            }
        } catch (JSONException e) {
            // A JSONException, including one from a single malformed element, returns 2 without
            // setting the result object. Any entries already collected are discarded.
            e.printStackTrace();
        }
        
        return 2;
    }
    
    public AccountActionUtil$FollowBatchMessage(String type, String userIds, ResultCallback callback) {
        // Passes true to the base constructor, where the other messages in this group pass false.
        super(true);
        mType = type;
        mUserIds = userIds;
        setCallback(callback);
        build();
    }
}
