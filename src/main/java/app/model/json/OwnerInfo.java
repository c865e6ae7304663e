/*
 * Reads an owner's name from JSON; a missing name key throws inside the try, so fromJson returns
 * null.
 */
package app.model.json;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import org.json.JSONObject;

public final class OwnerInfo {
    public String name;

    public static OwnerInfo fromJson(JSONObject obj) {
        if (obj == null) {
            return null;
        }

        try {
            OwnerInfo ownerInfo = new OwnerInfo();
            ownerInfo.name = obj.getString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // optInt does not throw on a missing key, so these two reads never make the parse
            // fail.
            obj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            obj.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            return ownerInfo;
        } catch (Exception e) {
            return null;
        }
    }
}
