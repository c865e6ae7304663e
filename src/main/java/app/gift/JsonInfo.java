/*
 * Reads four strings from one nested object inside a JSON payload. If that object is missing, all
 * four fields stay null. Any exception is printed and swallowed, so the constructor never throws.
 */
package app.gift;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import org.json.JSONObject;

public final class JsonInfo {
    public String note;
    public String name;
    public String value;
    public String extra;

    public JsonInfo(JSONObject json) {
        try {
            JSONObject data = json.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (data != null) {
                // optString gives an empty string for a missing key. Once the nested object
                // exists, none of the four fields ends up null.
                this.name = data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                this.value = data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                this.extra = data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                this.note = data.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
