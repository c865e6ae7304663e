/*
 * Builds a profile object from a JSON object by reading each field under a key resolved at run
 * time, keeping counts as ints and text as strings. fromJson fills fields one after another and
 * derives the fallback signature and the badge list from raw values. equals then identifies
 * profiles by nickname alone.
 */
package app.bean;

import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Public mutable fields; fromJson is the only code shown that fills them, and it never assigns
 * language.
 */
public final class ProfileInfo {
    public String nickname;
    public String country;
    public String location;
    public String avatarUrl;
    public String intro;
    public String bio;
    public String signature;
    public String signDefault;
    public String birthday;
    public String hometown;
    public String language;
    public List badges;
    public int followers;
    public int fansCount;
    public int level;
    public int giftCount;
    public int visitCount;

    /**
     * Always returns a new instance, with fields read in a fixed order from the same jsonObject;
     * jsonObject must be non-null because of the direct optLong call below.
     */
    public static ProfileInfo fromJson(JSONObject jsonObject) {
        ProfileInfo profileInfo = new ProfileInfo();
        profileInfo.nickname = KeyedValueHelpers.optString("", "", StringDecryptor.decrypt("", ""), jsonObject);
        // some values are read without being stored
        com.vk.sdk.api.model.b.t("", "", StringDecryptor.decrypt("", ""), jsonObject);
        profileInfo.country = KeyedValueHelpers.optString("", "", StringDecryptor.decrypt("", ""), jsonObject);
        profileInfo.level = KeyedValueHelpers.optInt("", "", StringDecryptor.decrypt("", ""), jsonObject);
        profileInfo.followers = KeyedValueHelpers.optInt("", "", StringDecryptor.decrypt("", ""), jsonObject);
        com.vk.sdk.api.model.b.t("", "", StringDecryptor.decrypt("", ""), jsonObject);
        profileInfo.signature = KeyedValueHelpers.optString("", "", StringDecryptor.decrypt("", ""), jsonObject);
        profileInfo.location = KeyedValueHelpers.optString("", "", StringDecryptor.decrypt("", ""), jsonObject);
        com.vk.sdk.api.model.b.t("", "", StringDecryptor.decrypt("", ""), jsonObject);
        profileInfo.fansCount = KeyedValueHelpers.optInt("", "", StringDecryptor.decrypt("", ""), jsonObject);
        com.vk.sdk.api.model.b.t("", "", StringDecryptor.decrypt("", ""), jsonObject);
        profileInfo.giftCount = KeyedValueHelpers.optInt("", "", StringDecryptor.decrypt("", ""), jsonObject);
        profileInfo.visitCount = KeyedValueHelpers.optInt("", "", StringDecryptor.decrypt("", ""), jsonObject);
        com.vk.sdk.api.model.b.t("", "", StringDecryptor.decrypt("", ""), jsonObject);
        profileInfo.avatarUrl = KeyedValueHelpers.optString("", "", StringDecryptor.decrypt("", ""), jsonObject);
        jsonObject.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        profileInfo.intro = KeyedValueHelpers.optString("", "", StringDecryptor.decrypt("", ""), jsonObject);
        profileInfo.bio = KeyedValueHelpers.optString("", "", StringDecryptor.decrypt("", ""), jsonObject);
        // sign is held locally rather than stored; it only feeds signDefault below.
        String sign = KeyedValueHelpers.optString("", "", StringDecryptor.decrypt("", ""), jsonObject);
        profileInfo.birthday = KeyedValueHelpers.optString("", "", StringDecryptor.decrypt("", ""), jsonObject);
        profileInfo.hometown = KeyedValueHelpers.optString("", "", StringDecryptor.decrypt("", ""), jsonObject);
        // TextUtils.isEmpty treats null and "" alike, so either case swaps in the localized
        // R.string.sign_default text from ResourceManager.
        if (TextUtils.isEmpty(sign)) {
            profileInfo.signDefault = ResourceManager.getInstance().getString(R.string.sign_default);
        } else {
            profileInfo.signDefault = sign;
        }

        JSONArray badges = AnchorSubJsonUtils.optJSONArray("", "", StringDecryptor.decrypt("", ""), jsonObject);
        // A null or empty array leaves badges null rather than an empty list, so readers must
        // null-check it.
        if (badges != null && badges.length() > 0) {
            List list = new ArrayList();
            for (int i = 0; i < badges.length(); i++) {
                // optString turns each element into a string, so numeric entries keep their text
                // form; for example [3, "vip"] becomes ["3", "vip"].
                list.add(badges.optString(i));
            }
            profileInfo.badges = list;
        }
        return profileInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (ProfileInfo.class != obj.getClass()) {
            return false;
        }
        ProfileInfo other = (ProfileInfo) obj;
        // Identity rests on nickname alone: two profiles with the same nickname are equal whatever
        // their other fields, and TextUtils.equals also treats two null nicknames as equal.
        return TextUtils.equals(nickname, other.nickname);
    }
}
