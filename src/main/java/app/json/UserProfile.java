/*
 * Builds a user profile from one JSON object: a head icon from a nested object, a new UserTagInfo
 * filled from the top-level object itself, and a timestamp and expiry read by key. fromJson
 * returns null when given null.
 */
package app.json;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.immsg.bean.UserTagInfo;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.recycler.HeadIcon;

import org.json.JSONObject;


public final class UserProfile {
    public HeadIcon icon;

    /**
     * user tag
     */
    public UserTagInfo info;

    public long timestamp;

    public long expireTime;

    public static UserProfile fromJson(final JSONObject data) {
        if (data != null) {
            final UserProfile result = new UserProfile();

            result.icon = HeadIcon.fromJson(data.optJSONObject(
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            ));

            result.info = new UserTagInfo();
            result.info.fillFromJson(data);

            result.timestamp = AnchorSubJsonUtils.getLongValue("", "", StringDecryptor.decrypt("", ""), data);

            KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), data);

            // The expiry comes through the int getter and is widened to long, so it only holds
            // int-range values.
            result.expireTime = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), data);

            return result;
        } else {
            return null;
        }
    }
}
