/*
 * Reads a required integer code and an optional message from a JSON object string.
 */
package model;

import com.app.apollo.ext.StringDecoder;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

public final class ResultInfo {

    public int code;
    public String message;

    public static ResultInfo parse(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            ResultInfo resultInfo = new ResultInfo();
            // getInt throws when the key is missing or is not a number, and parse then prints the
            // trace and returns null.
            resultInfo.code = jsonObject.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            resultInfo.message = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            return resultInfo;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
