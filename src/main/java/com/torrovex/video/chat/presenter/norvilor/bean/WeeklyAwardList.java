/*
 * Turns a JSON array of award objects into a list of WeeklyAwardBean$Result entries, one per
 * element in array order, reading type, id, tab, image, name and number under keys produced by
 * StringDecoder and StringDecryptor.
 */
package com.torrovex.video.chat.presenter.norvilor.bean;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class WeeklyAwardList {
    public List awards;

    /**
     * Returns null rather than an empty list when the array is null or has no elements, so callers
     * must check for null; this method does not set the awards field.
     */
    public static ArrayList parseAwards(JSONArray awardJsonArray) {
        if (awardJsonArray == null || awardJsonArray.length() == 0) {
            return null;
        }

        ArrayList awards = new ArrayList();

        for (int i = 0; i < awardJsonArray.length(); i++) {
            JSONObject jsonObject = awardJsonArray.optJSONObject(i);

            WeeklyAwardBean$Result result = new WeeklyAwardBean$Result();
            // optInt and optString give 0 or an empty string for a missing key, so an absent field
            // yields a default value instead of an error.
            result.setType(jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            result.setId(jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            result.setTab(jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            result.setImg(jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            result.setName(jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            result.setNum(jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));

            awards.add(result);
        }

        return awards;
    }
}
