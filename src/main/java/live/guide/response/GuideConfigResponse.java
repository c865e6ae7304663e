/*
 * Builds a guide configuration from one JSON object. A nested group object supplies three child
 * objects, and GuideItemLists.fromJson parses each one. A separate object gives the default
 * GuideItem, and two required strings give the title and subtitle. Each key comes from
 * StringCrypto.decryptString applied to StringDecryptor output.
 */
package live.guide.response;

import com.app.live.StringDecryptor;

import app.crypto9.StringCrypto;

import org.json.JSONException;
import org.json.JSONObject;

public final class GuideConfigResponse {
    public GuideItemLists secondItemLists;
    public GuideItemLists thirdItemLists;
    public GuideItemLists firstItemLists;
    public GuideItem defaultItem;
    public String title;
    public String subtitle;

    public static final GuideConfigResponse fromJson(JSONObject json) throws JSONException {
        // A null input gives null instead of throwing.
        if (json == null) {
            return null;
        }

        GuideConfigResponse guideConfigResponse = new GuideConfigResponse();
        JSONObject groupsJson = json.optJSONObject(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // The group object must be present; optJSONObject returns null when it is absent, and
        // these calls would then throw NullPointerException.
        JSONObject firstJson = groupsJson.optJSONObject(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        JSONObject secondJson = groupsJson.optJSONObject(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        JSONObject thirdJson = groupsJson.optJSONObject(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // A missing child object leaves its list field null, because GuideItemLists.fromJson
        // returns null for null input.
        guideConfigResponse.firstItemLists = GuideItemLists.fromJson(firstJson);
        guideConfigResponse.thirdItemLists = GuideItemLists.fromJson(thirdJson);
        guideConfigResponse.secondItemLists = GuideItemLists.fromJson(secondJson);

        GuideItem guideItem = GuideItem.fromJson(json.optJSONObject(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        // The default item is never null; a missing object yields a blank GuideItem with zero
        // numbers and an empty description.
        if (guideItem == null) {
            guideItem = new GuideItem();
        }
        guideConfigResponse.defaultItem = guideItem;

        // Unlike the opt reads above, getString throws JSONException when either key is missing,
        // and the exception leaves fromJson.
        guideConfigResponse.title = json.getString(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        guideConfigResponse.subtitle = json.getString(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

        return guideConfigResponse;
    }
}
