/*
 * Turns one page of a JSON list reply into a ResultPage: total and paging numbers, an optional
 * extra record, the item records, a cursor string and a flag, each read under a decoded key. A
 * JSONException stops parsing and returns the page with only the fields filled up to that point.
 */
package app.feed;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ResultPage {
    public int total;
    public int pageIndex;
    public int pageSize;
    public JsonRecord extra;
    public ArrayList items;
    public String cursor;
    public int flag;

    public static ResultPage parse(JSONObject json) {
        ResultPage page = new ResultPage();
        try {
            // Missing numbers default to 0.
            page.total = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            page.pageIndex = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            page.pageSize = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            JSONObject extraJson = json.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (extraJson != null) {
                page.extra = JsonRecord.fromJson(extraJson);
            }
            JSONArray itemArray = json.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // An absent array yields an empty list rather than null.
            ArrayList list = new ArrayList<>();
            if (itemArray != null) {
                int length = itemArray.length();
                for (int i = 0; i < length; i++) {
                    // Each element is taken as a string and parsed again. An element that is not a
                    // JSON object throws, which ends parsing before items, cursor and flag are
                    // assigned; items is then left null.
                    list.add(JsonRecord.fromJson(new JSONObject(itemArray.optString(i))));
                }
            }
            page.items = list;
            page.cursor = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            page.flag = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return page;
    }
}
