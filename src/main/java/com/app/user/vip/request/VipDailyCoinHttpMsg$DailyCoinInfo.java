/*
 * Reads a status, a message and a nested is-got flag from a JSON response, using keys that are
 * decrypted at run time.
 */
package com.app.user.vip.request;

import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;

import org.json.JSONObject;

public class VipDailyCoinHttpMsg$DailyCoinInfo {
    public int mStatus;
    public String msg;
    public int mIsget;

    /**
     * Fills and returns a new instance and leaves this one unchanged; an empty response gives
     * status 0, a null msg and a flag of 0.
     */
    public VipDailyCoinHttpMsg$DailyCoinInfo parse(String response) {
        VipDailyCoinHttpMsg$DailyCoinInfo info = new VipDailyCoinHttpMsg$DailyCoinInfo();
        // A null response throws NullPointerException here, outside the try.
        if (response.isEmpty()) return info;
        try {
            JSONObject jsObject = new JSONObject(response);
            info.mStatus = jsObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            info.msg = jsObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
            JSONObject subJsObject = jsObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // If the nested object is missing, subJsObject is null and the exception is caught, so
            // status and msg keep their parsed values and mIsget stays 0.
            info.mIsget = subJsObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }
}
