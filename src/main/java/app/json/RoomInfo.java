/*
 * Parses a room tag from JSON into a UserTagInfo subclass that adds duration, count, score and
 * rank. fromJson returns null for a null object; otherwise the inherited fillFromJson fills the
 * base fields from the same object before the four extra values are read by key.
 */
package app.json;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.immsg.bean.UserTagInfo;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

public final class RoomInfo extends UserTagInfo {

    public long duration;

    public int count;

    public int score;

    public int rank;

    /** 1 marks the signed-in user's own fan tag (the fan tag pages set it on the tag they show as theirs). */
    public int type;

    public static RoomInfo fromJson(final JSONObject data) {
        if (data == null)
            return null;

        final RoomInfo tags = new RoomInfo();
        // type is never read here, so it stays 0 until a caller sets it.
        tags.fillFromJson(data);

        // Duration is read through the long getter, while count, score and rank use the int
        // getter.
        tags.duration = AnchorSubJsonUtils.getLongValue("", "", StringDecryptor.decrypt("", ""), data);
        tags.count = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), data);
        tags.score = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), data);
        tags.rank = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), data);

        return tags;
    }
}
