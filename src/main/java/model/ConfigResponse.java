/*
 * Parses a config JSON object where some fields are themselves JSON text. One field holds an array
 * of badge objects, two others hold expiry and status objects, and three are plain strings. A
 * nested parse that fails leaves only its own field null, while an error in the outer object makes
 * the whole result null.
 */
package model;

import com.app.apollo.ext.StringDecoder;
import com.app.live.StringDecryptor;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigResponse {

    public String description;
    public ExpiryInfo expiry;
    public String label;
    public ResultInfo status;
    public String title;
    public List items;

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public static ConfigResponse parse(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            ConfigResponse configResponse = new ConfigResponse();
            String optString = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // A missing or non-array field only prints a trace, and items then stays null rather
            // than empty.
            JSONArray jSONArray = null;
            try {
                jSONArray = new JSONArray(optString);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // An empty array also leaves items null.
            if (jSONArray != null && jSONArray.length() > 0) {
                ArrayList arrayList = new ArrayList();
                for (int i = 0; i < jSONArray.length(); i++) {
                    BadgeInfo parse = BadgeInfo.parse(jSONArray.getString(i));
                    // Elements that BadgeInfo cannot parse are skipped, so items can be shorter
                    // than the array.
                    if (parse != null) {
                        arrayList.add(parse);
                    }
                }
                configResponse.items = arrayList;
            }
            configResponse.title = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            configResponse.description = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            configResponse.label = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // optString returns "" for a missing key, and new JSONObject("") throws inside
            // ExpiryInfo.parse, so a missing field gives a null expiry.
            configResponse.expiry = ExpiryInfo.parse(jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            // ResultInfo.parse requires a numeric code, so status is null when the code is absent.
            configResponse.status = ResultInfo.parse(jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            return configResponse;
        } catch (Exception e2) {
            e2.printStackTrace();
            return null;
        }
    }
}
