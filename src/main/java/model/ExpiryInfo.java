/*
 * Reads an expire time and a retry count from a JSON object string; both default to 0 when
 * missing.
 */
package model;

import com.app.apollo.ext.StringDecoder;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

public final class ExpiryInfo {

    public long expireTime;
    public int retryCount;

    public static ExpiryInfo parse(String json) {
        int optInt;
        try {
            JSONObject jsonObject = new JSONObject(json);
            ExpiryInfo expiryInfo = new ExpiryInfo();
            long optLong = jsonObject.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0L);
            optInt = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            expiryInfo.expireTime = optLong;
            expiryInfo.retryCount = optInt;
            return expiryInfo;
        } catch (Exception e) {
            return null;
        }
    }
}
