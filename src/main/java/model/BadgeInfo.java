/*
 * Parses one JSON object string into a badge's level, icon and title.
 */
package model;

import com.app.apollo.ext.StringDecoder;
import com.app.live.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

public final class BadgeInfo {

    public String title;
    public int level;
    public String icon;

    public static BadgeInfo parse(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            BadgeInfo badgeInfo = new BadgeInfo();
            // The opt getters fall back to 0 and "" for missing keys, so only malformed JSON makes
            // parse fail.
            badgeInfo.level = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            badgeInfo.icon = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            badgeInfo.title = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            return badgeInfo;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
