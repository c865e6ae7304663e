/*
 * Converts one element of a JSON array into a ContestItemBean. It reads the top-level name, type
 * and url, plus an optional nested object that becomes a ListInfo. That ListInfo's cards list
 * holds a TagInfo2 for each object element of the nested tag array. ContestInfoBean.fromJson calls
 * this once for each array index. The checked flag is never read from JSON and starts false.
 */
package com.app.immsg.bean;

import com.app.live.StringDecryptor;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ContestItemBean {
    public String name;
    public int type;
    public String url;
    public ListInfo extra;
    public boolean checked = false;

    /**
     * The element at index is dereferenced directly. optJSONObject returns null for an
     * out-of-range index or a non-object value, so the element must be a JSON object.
     */
    public static ContestItemBean fromJsonArray(JSONArray arr, int index) {
        ContestItemBean bean = new ContestItemBean();
        JSONObject obj = arr.optJSONObject(index);
        obj.optString(StringDecryptor.decrypt("", ""));
        obj.optString(StringDecryptor.decrypt("", ""));
        bean.name = obj.optString(StringDecryptor.decrypt("", ""));
        bean.type = obj.optInt(StringDecryptor.decrypt("", ""));
        bean.url = obj.optString(StringDecryptor.decrypt("", ""));
        obj.optString(StringDecryptor.decrypt("", ""));
        obj.optString(StringDecryptor.decrypt("", ""));
        JSONObject data = obj.optJSONObject(StringDecryptor.decrypt("", ""));
        if (data != null) {
            ListInfo info = new ListInfo();
            info.title = data.optString(StringDecryptor.decrypt("", ""));
            info.count = data.optInt(StringDecryptor.decrypt("", ""));
            info.cursor = data.optString(StringDecryptor.decrypt("", ""));
            JSONArray tagArr = data.optJSONArray(StringDecryptor.decrypt("", ""));
            // A null or empty tag array leaves cards null. Non-object elements are skipped, so
            // cards can be shorter than the array: three elements with one plain number yield two
            // tags.
            if (tagArr != null && tagArr.length() > 0) {
                int len = tagArr.length();
                ArrayList tags = new ArrayList();
                for (int i = 0; i < len; i++) {
                    JSONObject tagObj = tagArr.optJSONObject(i);
                    if (tagObj != null) {
                        TagInfo2 tag = new TagInfo2();
                        String id = tagObj.optString(StringDecryptor.decrypt("", ""));
                        String name = tagObj.optString(StringDecryptor.decrypt("", ""));
                        tagObj.optString(StringDecryptor.decrypt("", ""));
                        String url = tagObj.optString(StringDecryptor.decrypt("", ""));
                        int type = tagObj.optInt(StringDecryptor.decrypt("", ""));
                        tagObj.optInt(StringDecryptor.decrypt("", ""));
                        tagObj.optInt(StringDecryptor.decrypt("", ""));
                        tagObj.optString(StringDecryptor.decrypt("", ""));
                        // Each tag's values are read into locals first and then copied to the
                        // TagInfo2, with icon taken from the url value.
                        tag.extra = tagObj.optString(StringDecryptor.decrypt("", ""));
                        tag.tagId = id;
                        tag.tagName = name;
                        tag.icon = url;
                        tag.tagType = type;
                        tags.add(tag);
                    }
                }
                info.cards = tags;
            }
            bean.extra = info;
        }
        return bean;
    }
}
