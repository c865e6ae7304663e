package com.app.letter.message.rong;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import app.crypto2.StringFogCrypto;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageTools$FeedMsgBean {
    public String feedId;
    public int feedType;

    /**
     * Returns null for null or empty input, or for text that is not valid JSON. Otherwise it
     * returns a new bean whose feedId comes from optString, which yields an empty string when the
     * key is absent; feedType is not read here and stays 0.
     */
    public static MessageTools$FeedMsgBean convertFromJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            JSONObject jSONObject = new JSONObject(json);
            MessageTools$FeedMsgBean bean = new MessageTools$FeedMsgBean();
            bean.feedId = jSONObject.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            return bean;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
