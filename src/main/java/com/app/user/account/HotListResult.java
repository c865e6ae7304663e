/*
 * Turns a JSON response string into a HotListResult holding a status, a count and a list of
 * HotList user entries. parse is the only place allHot is filled, so an instance made with the
 * constructor alone has a null list. Any JSONException during parsing makes parse return null
 * instead of a partial result.
 */
package com.app.user.account;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;

public class HotListResult {
    /**
     * Exposed only through getAllHot, which returns this same list, so callers that change it
     * change the result.
     */
    private List<HotList> allHot;
    public int count;
    public int status;

    /**
     * One user row; every field is a string copied from the entry without conversion.
     */
    public static class HotList {
        public String badgeUrl;
        public String cnt;
        public String face;
        public String is_verified;
        public String level;
        public String relation;
        public String sex;
        public String uid;
        public String uname;
    }

    public static HotListResult parse(String result) {
        try {
            HotListResult hotListResult = new HotListResult();
            hotListResult.allHot = new ArrayList<>();
            JSONObject json = new JSONObject(result);
            // The array is required: if it is missing or not an array, getJSONArray throws and
            // parse returns null.
            JSONArray array = json.getJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // status is also required and must be readable as an int.
            hotListResult.status = json.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (json.has(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                hotListResult.count = json.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            } else {
                // Without an explicit count the array length is used, before entries with no uid
                // are dropped, so count can exceed the list size: three entries, one with an empty
                // uid and no count field, give count 3 and two list items.
                hotListResult.count = array.length();
            }
            int count = array.length();
            for (int i = 0; i < count; i++) {
                // The outer json variable is reused for each element; every element must be an
                // object or the whole parse fails.
                json = array.getJSONObject(i);
                HotList hotList = new HotList();
                // optString gives "" for a missing field, which the uid check below treats as
                // absent.
                hotList.uid = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                hotList.uname = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                hotList.face = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // Unlike the other fields, is_verified has an explicit fallback used when the
                // field is missing.
                hotList.is_verified = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                hotList.level = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                hotList.cnt = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                hotList.sex = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                hotList.relation = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                hotList.badgeUrl = json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                // Entries whose uid is null or empty are skipped, so the list holds only rows with
                // an id.
                if (!(hotList.uid == null || hotList.uid.isEmpty())) {
                    hotListResult.allHot.add(hotList);
                }
            }
            return hotListResult;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public List<HotList> getAllHot() {
        return this.allHot;
    }
}
