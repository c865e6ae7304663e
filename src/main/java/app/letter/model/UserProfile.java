/*
 * Parses a user profile from a JSON object. Each field is read with org.json opt getters under a
 * key decoded at runtime, so absent or mistyped values fall back to defaults instead of throwing.
 * When a nested object is present, it fills a MeVipInfo.ShowSwitch with three integer flags. The
 * result is a new UserProfile, or null when no object is given.
 */
package app.letter.model;

import com.app.chat.CipherHelper;
import com.app.live.StringDecryptor;
import com.app.user.account.MeVipInfo;

import org.json.JSONObject;

public final class UserProfile {
    public String name;
    public String avatar;
    public String nickname;
    public String signature;
    /**
     * Defaults to 2, the same fallback used when parsing, so a profile built directly and a parsed
     * profile with no level agree.
     */
    public int level = 2;
    public int age;
    public int gender;
    public String location;
    public String extraText;
    public int extraCount;
    /**
     * Stays null unless the source JSON contains the nested switch object.
     */
    public MeVipInfo.ShowSwitch showSwitch;

    /**
     * Returns null for null input. String fields missing from the JSON become empty strings and
     * integer fields become 0, except level, which falls back to 2.
     */
    public static UserProfile fromJson(JSONObject object) {
        UserProfile profile = null;
        if (object != null) {
            profile = new UserProfile();
            profile.name = object.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            profile.avatar = object.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            profile.nickname = object.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            profile.signature = object.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            profile.level = object.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 2);
            object.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            profile.location = object.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            profile.age = object.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            profile.gender = object.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            // Unlike the other string fields, a missing extraText falls back to a second decoded
            // string rather than an empty one.
            profile.extraText = object.optString(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            profile.extraCount = object.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            object.optBoolean(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), false);
            JSONObject switchObj = object.optJSONObject(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // Without this check the switch flags would be read from null. Skipping the block
            // leaves showSwitch null, which marks the switch data as absent.
            if (switchObj != null) {
                MeVipInfo.ShowSwitch s = new MeVipInfo.ShowSwitch();
                s.live_msg_tag = switchObj.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                s.profile_tag = switchObj.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                s.nickname_color = switchObj.optInt(CipherHelper.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                profile.showSwitch = s;
            }
        }
        return profile;
    }
}
