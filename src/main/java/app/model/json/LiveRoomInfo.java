/*
 * Builds a room record from JSON, including a nested owner parsed by OwnerInfo. If any key read
 * with getString or getJSONObject is absent, the whole parse returns null.
 */
package app.model.json;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import org.json.JSONObject;

public final class LiveRoomInfo {
    public String title;
    public String description;
    public int viewerCount;
    public String cover;
    public OwnerInfo owner;
    public String url;

    public static LiveRoomInfo fromJson(JSONObject obj) {
        if (obj == null) {
            return null;
        }

        try {
            LiveRoomInfo info = new LiveRoomInfo();
            info.title = obj.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            info.cover = obj.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // The value is not stored, but getString still throws when this key is absent, so the
            // key must be present.
            obj.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // optInt yields 0 when the key is missing or not numeric, so viewerCount never makes
            // the parse fail.
            info.viewerCount = obj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            info.url = obj.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            info.description = obj.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            obj.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // getJSONObject throws if the key is missing or not an object; OwnerInfo.fromJson can
            // still return null, which leaves owner null after an otherwise successful parse.
            info.owner = OwnerInfo.fromJson(obj.getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            return info;
        } catch (Exception e) {
            return null;
        }
    }
}
