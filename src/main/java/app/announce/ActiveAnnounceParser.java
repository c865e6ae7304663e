/*
 * Turns a JSON string of announcements into a status code paired with a list of parsed results.
 * parseActiveAnnounces pulls one array from the top-level object and hands each element to
 * parseAnnounce. parseAnnounce copies fields into a new result using optional getters, so absent
 * fields take defaults. The first element of the Pair is 1 when a non-empty array was read. It is
 * 2 for empty input, a missing or empty array, or malformed JSON; the second element is then null.
 */
package app.announce;

import android.text.TextUtils;
import android.util.Pair;

import com.app.game.voice.message.AcitveAnnounceMessage$Result;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ActiveAnnounceParser {
    /**
     * With status 1 the list holds only the elements for which parseAnnounce did not return null.
     */
    public static Pair parseActiveAnnounces(String str) {
        if (TextUtils.isEmpty(str)) {
            return new Pair(2, null);
        }
        try {
            // getJSONArray throws JSONException rather than returning null when the key is missing
            // or not an array, so that case ends in the catch block with status 2; the key name is
            // produced at runtime by the decoder helpers.
            JSONArray jSONArray = new JSONObject(str).getJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // The length check makes an empty array report status 2, not status 1 with an empty
            // list.
            if (jSONArray != null && jSONArray.length() != 0) {
                ArrayList arrayList = new ArrayList();
                for (int i = 0; i < jSONArray.length(); i++) {
                    // getJSONObject throws if an element is not an object, which abandons the
                    // whole array with status 2 instead of skipping that one element.
                    AcitveAnnounceMessage$Result resultParseAnnounce = parseAnnounce(jSONArray.getJSONObject(i));
                    if (resultParseAnnounce != null) {
                        arrayList.add(resultParseAnnounce);
                    }
                }
                return new Pair(1, arrayList);
            }
            return new Pair(2, null);
        } catch (JSONException e) {
            e.printStackTrace();
            return new Pair(2, null);
        }
    }

    /**
     * Returns null for null input or if building the result throws; every field key is decoded at
     * runtime.
     */
    public static AcitveAnnounceMessage$Result parseAnnounce(JSONObject jSONObject) {
        if (jSONObject == null) {
            return null;
        }
        try {
            AcitveAnnounceMessage$Result result = new AcitveAnnounceMessage$Result();
            // actState is true only when the value is exactly 1; a missing or non-numeric value
            // reads as 0 and gives false.
            result.actState = jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 1;
            result.channelName = jSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.imagePath = jSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // Rank and value default to -1 rather than 0 when the key is absent.
            result.currentRank = jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), -1);
            result.currentValue = jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), -1);
            // String fields become empty strings, not null, when the key is absent.
            result.url = jSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.actId = jSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.showDuration = jSONObject.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.listNumber = jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.valueLmt = jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.frameImg = jSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.strikeImg = jSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.strikeContent = jSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.leftTime = jSONObject.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.fullScreen = jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // supportMore defaults to true: a missing key reads as 1, and only an explicit value
            // other than 1 turns it off.
            result.supportMore = jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1) == 1;
            result.sort = jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.showTime = jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.act_name = jSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.list_id = jSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            result.title_icon = jSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            return result;
        } catch (Exception e) {
            return null;
        }
    }
}
