/*
 * Parses a payment server reply into a status, a message and a data object, keeping the raw text
 * as well. refresh can be called again on the same instance, and it clears first, so fields from
 * two replies never mix.
 */
package com.app.pay.requs;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class PayServerAPI_NEW$PaymentBaseResult {
    public JSONObject mData;
    public String mMsg;
    public String mOriginContent;
    public Object mResult;
    public int mStatus;

    public PayServerAPI_NEW$PaymentBaseResult(String jsonContent) {
        refresh(jsonContent);
    }

    public void clear() {
        this.mStatus = 0;
        this.mMsg = null;
        this.mData = null;
        this.mResult = null;
        this.mOriginContent = null;
    }

    public void refresh(String content) {
        // Clearing first means an empty or unparsable reply leaves status 0 and null message and
        // data, with only the raw text kept.
        clear();
        this.mOriginContent = content;
        if (!TextUtils.isEmpty(content)) {
            try {
                JSONObject obj = new JSONObject(content);
                // optInt falls back to 0 when the key is absent or not a number, the same value as
                // the cleared state.
                this.mStatus = obj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                this.mMsg = obj.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                this.mData = obj.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    @Override
    public String toString() {
        // Returns the unparsed reply, which is null when refresh was given null.
        return this.mOriginContent;
    }
}
