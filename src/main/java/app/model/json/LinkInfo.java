/*
 * Parses a JSON object into a title and url pair, with key names produced at runtime by
 * StringDecoder.decode.
 */
package app.model.json;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import org.json.JSONObject;

public final class LinkInfo {
    public String title;
    public String url;

    public static LinkInfo fromJson(JSONObject obj) {
        if (obj == null) {
            return null;
        }

        try {
            LinkInfo info = new LinkInfo();
            info.title = obj.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            info.url = obj.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            return info;
        } catch (Exception e) {
            return null;
        }
    }
}
