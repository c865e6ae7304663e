/*
 * Turns one JSON object into a list of GuideItem entries and a list of key-value pairs. Each comes
 * from its own array, and missing arrays give empty lists. A non-null input never gets null lists
 * back. Items are sorted by sortIndex before they are returned.
 */
package live.guide.response;

import com.app.live.StringDecryptor;
import com.google.android.datatransport.runtime.a_2;

import app.crypto9.StringCrypto;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

public final class GuideItemLists {
    public ArrayList<GuideItem> items;
    public ArrayList<GuideKeyValue> keyValues;

    public static final GuideItemLists fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }

        ArrayList<GuideItem> itemList = new ArrayList();
        ArrayList<GuideKeyValue> keyValueList = new ArrayList();
        GuideItemLists guideItemLists = new GuideItemLists();

        JSONArray itemArray = json.optJSONArray(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        if (itemArray != null) {
            for (int i = 0; i < itemArray.length(); i++) {
                // optJSONObject returns null for elements that are not objects, and
                // GuideItem.fromJson then returns null, so such elements are skipped.
                GuideItem item = GuideItem.fromJson(itemArray.optJSONObject(i));
                if (item != null) {
                    itemList.add(item);
                }
            }
        }

        JSONArray keyValueArray = json.optJSONArray(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        if (keyValueArray != null) {
            for (int j = 0; j < keyValueArray.length(); j++) {
                JSONObject keyValueJson = keyValueArray.optJSONObject(j);
                GuideKeyValue guideKeyValue = null;
                if (keyValueJson != null) {
                    GuideKeyValue parsedKeyValue = new GuideKeyValue();
                    parsedKeyValue.key = a_2.q("", "", StringDecryptor.decrypt("", ""), keyValueJson);
                    keyValueJson.optString(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    parsedKeyValue.value = a_2.q("", "", StringDecryptor.decrypt("", ""), keyValueJson);
                    keyValueJson.optLong(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    guideKeyValue = parsedKeyValue;
                }
                // Null only when the array element was not a JSON object.
                if (guideKeyValue != null) {
                    keyValueList.add(guideKeyValue);
                }
            }
        }

        // Collections.sort is stable, so items with equal sortIndex keep their array order;
        // indexes 2, -1, 2 come out as -1 and then both 2s in their original order.
        Collections.sort(itemList);
        guideItemLists.items = itemList;
        guideItemLists.keyValues = keyValueList;
        return guideItemLists;
    }
}
