package app.json;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

public final class UserSummary {
    public String name;

    public String avatar;

    public int level;

    public String city;

    /** Read right after city (the parser had put it into city again, dropping city); the fans tag board draws it as the badge's border colour. */
    public String region;

    public String sign;

    public String sex;

    public static UserSummary fromJson(final JSONObject data) {
        if (data == null)
            return null;

        final UserSummary tags = new UserSummary();
        tags.name = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), data);
        tags.avatar = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), data);
        tags.level = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), data);
        tags.city = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), data);
        tags.region = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), data);
        tags.sign = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), data);
        tags.sex = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), data);
        return tags;
    }
}
