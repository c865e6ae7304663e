/*
 * Parses a JSON status reply into a plain result object. parse reads a status code and a message
 * from the top level. Only when the status is 200 does it parse a nested data object for id,
 * count, limit and expireTime. Every key is decoded at the moment it is used. toString assembles a
 * text form of the fields through KeyedValueHelpers.
 */
package app.feed;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApiResponse {
    public int status;
    public String message;
    public int id;
    public int count;
    public int limit;
    public int expireTime;

    public ApiResponse() {
        super();
    }

    public static ApiResponse parse(String text) {
        // Returns null for null or empty input. On a JSON error it returns the partly filled
        // object, because the instance is created before parsing starts.
        ApiResponse response = null;
        if (!TextUtils.isEmpty(text)) {
            try {
                response = new ApiResponse();
                JSONObject json = new JSONObject(text);
                // optInt gives 0 when the key is missing or not numeric, so a missing status never
                // counts as success. For a status of 404, only status and message are set.
                int status = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                String message = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                response.status = status;
                response.message = message;
                if (status == 200) {
                    // The value is read as a string and parsed again, so it works whether it is a
                    // nested object or a string holding JSON. An empty value leaves id, count,
                    // limit and expireTime at 0.
                    String dataText = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    if (!TextUtils.isEmpty(dataText)) {
                        JSONObject data = new JSONObject(dataText);
                        response.id = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        int count = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        int limit = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        response.count = count;
                        response.limit = limit;
                        response.expireTime = data.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return response;
    }

    @Override 
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(this.status);
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), builder);
        KeyedValueHelpers.appendSecondaryValue("", "", KeyedValueHelpers.appendStringCharAndResolve(builder, this.message, '\'', "", ""), builder);
        builder.append(this.id);
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(this.count);
        KeyedValueHelpers.appendSecondaryValue("", "", StringDecryptor.decrypt("", ""), builder);
        return androidx.core.content.e_2.n(builder, this.expireTime, '}');
    }
}
