/*
 * Turns JSON banner payloads into a BannerData holding a list of BannerItemData entries, and
 * exposes the first entry as the default. Three static parsers cover three input shapes: a
 * response string holding an array of items, a response string holding one nested item object, and
 * an already parsed array. Each parser creates a fresh list before reading anything, so its result
 * never has a null data field. Malformed input is printed and swallowed, so callers get an empty
 * list instead of an exception, and getDefaultData is then read on whatever the parser produced.
 */
package com.torrovex.tasksystem.banner;

import android.text.TextUtils;

import com.app.JsonHelper;
import com.app.livesdk.StringDecoder;
import strings.StringCombiner;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BannerData {
    /**
     * Filled only by the static parsers; it is null only on an instance built directly with the
     * constructor, which getDefaultData guards against.
     */
    public ArrayList<BannerItemData> data;
    public String order;
    public static final int BANNER_NOT_EXISTED = 2;

    /**
     * Assigned as the id of the single item parseBackBanner builds, because that parser reads no
     * id from the payload.
     */
    public static final String BACK_USER_BANNER_BANNERID= StringCombiner.combine(StringDecoder.decode("",""),
            StringDecoder.decode("",""));
    public static final String THIRTH_RECHARGE_BANNER_BANNERID =  StringCombiner.combine(StringDecoder.decode("",""),
            StringDecoder.decode("",""));



    public static BannerData parse(String data){
        BannerData bannerData = new BannerData();
        bannerData.data = new ArrayList<BannerItemData>();
        // A null or empty string skips parsing entirely and returns the empty list rather than
        // null.
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject json = new JSONObject(data);
                // A missing key, or a value that is not an array, gives null here, which leaves
                // the list empty.
                JSONArray array  = json.optJSONArray(StringCombiner.combine(StringDecoder.decode("",""),
                        StringDecoder.decode("","")));
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.optJSONObject(i);
                        // The item is created before the type check, so the list keeps one entry
                        // per array position. For an array of object, number, object, the result
                        // has three items and the middle one keeps its default field values.
                        BannerItemData itemData = new BannerItemData();
                        if (object != null) {
                            // optString returns an empty string for a missing key, so fields of
                            // parsed items are empty strings rather than null.
                            itemData.id = object.optString(StringCombiner.combine(StringDecoder.decode("",""),StringDecoder.decode("","")));
                            itemData.title = object.optString(StringCombiner.combine(StringDecoder.decode("",""),StringDecoder.decode("","")));
                            itemData.img = object.optString(StringCombiner.combine(StringDecoder.decode("",""),StringDecoder.decode("","")));
                            itemData.url = object.optString(StringCombiner.combine(StringDecoder.decode("",""),StringDecoder.decode("","")));
                            itemData.type = object.optString(StringCombiner.combine(StringDecoder.decode("",""),StringDecoder.decode("","")));
                            itemData.status = object.optString(StringCombiner.combine(StringDecoder.decode("",""),StringDecoder.decode("","")));
                            itemData.order = object.optString(StringCombiner.combine(StringDecoder.decode("",""),StringDecoder.decode("","")));
                            itemData.extra = object.optString(StringCombiner.combine(StringDecoder.decode("",""),StringDecoder.decode("","")));
                            itemData.dynamic_img = object.optString(StringCombiner.combine(StringDecoder.decode("",""),StringDecoder.decode("","")));
                        }
                        bannerData.data.add(itemData);
                    }
                }

            } catch (JSONException e) {
                // Only the JSONObject constructor throws here, so a malformed string ends with the
                // list still empty.
                e.printStackTrace();
            }
        }
        return bannerData;
    }

    /**
     * Reads one nested object instead of an array, so the result holds at most one item.
     */
    public static BannerData parseBackBanner(String data){
        BannerData bannerData = new BannerData();
        bannerData.data = new ArrayList<BannerItemData>();
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject json = new JSONObject(data);
                JSONObject object  = json.optJSONObject(StringCombiner.combine(StringDecoder.decode("",""),
                        StringDecoder.decode("","")));
                // When the nested object is absent, the list stays empty and getDefaultData will
                // return null.
                if (object != null) {
                    BannerItemData itemData = new BannerItemData();
                    itemData.id = BannerData.BACK_USER_BANNER_BANNERID;
                    itemData.title = object.optString(StringCombiner.combine(StringDecoder.decode("",""),StringDecoder.decode("","")));
                    itemData.img = object.optString(StringCombiner.combine(StringDecoder.decode("",""),StringDecoder.decode("","")));
                    itemData.url = object.optString(StringCombiner.combine(StringDecoder.decode("",""),StringDecoder.decode("","")));
                    itemData.type = object.optString(StringCombiner.combine(StringDecoder.decode("",""),StringDecoder.decode("","")));
                    itemData.status = object.optString(StringCombiner.combine(StringDecoder.decode("",""),StringDecoder.decode("","")));
                    itemData.order = object.optString(StringCombiner.combine(StringDecoder.decode("",""),StringDecoder.decode("","")));
                    itemData.extra = object.optString(StringCombiner.combine(StringDecoder.decode("",""),StringDecoder.decode("","")));
                    itemData.dynamic_img = object.optString(StringCombiner.combine(StringDecoder.decode("",""),StringDecoder.decode("","")));

                    bannerData.data.add(itemData);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return bannerData;
    }


    /* Parses skit banner items from an already parsed JSON array */

    public static BannerData parseSkitBanner(JSONArray array){
        // Works on an array that is already parsed, so no JSONException can arise and no try block
        // is needed. A null array returns the empty list.
        BannerData bannerData = new BannerData();
        bannerData.data = new ArrayList<BannerItemData>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                // As in parse, entries that are not objects still add a blank item, which keeps
                // indexes aligned with the source array.
                BannerItemData itemData = new BannerItemData();
                if (object != null) {
                    itemData.id = JsonHelper.optString("", "",StringDecoder.decode("",""), object);
                    itemData.title = JsonHelper.optString("", "",StringDecoder.decode("",""), object);
                    itemData.img = JsonHelper.optString("", "",StringDecoder.decode("",""), object);
                    itemData.url = JsonHelper.optString("", "",StringDecoder.decode("",""), object);
                    itemData.type = JsonHelper.optString("", "",StringDecoder.decode("",""), object);
                    itemData.status = JsonHelper.optString("", "",StringDecoder.decode("",""), object);
                    itemData.order = JsonHelper.optString("", "",StringDecoder.decode("",""), object);
                    itemData.extra = JsonHelper.optString("", "",StringDecoder.decode("",""), object);
                    itemData.dynamic_img = JsonHelper.optString("", "",StringDecoder.decode("",""), object);
                }
                bannerData.data.add(itemData);
            }
        }

        return bannerData;
    }

    /**
     * Returns the first parsed item, or null when the list is null or empty. For example,
     * parseBackBanner given a string without the nested object yields an empty list, so this
     * returns null.
     */
    public BannerItemData getDefaultData(){
        if (this.data != null && this.data.size() > 0){
            return this.data.get(0);
        }
        return  null;
    }
}
