/*
 * Parses a contest summary JSON object into a ContestInfoBean. It reads a top-level int and an
 * optional nested detail object, which becomes a TripleInfo with up to three JsonInfoBean
 * children. It also reads an optional array, and ContestItemBean.fromJsonArray parses each of its
 * entries. Missing nested objects leave their fields null rather than empty.
 */
package com.app.immsg.bean;

import com.app.live.StringDecryptor;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ContestInfoBean {
    public int total;
    public TripleInfo detail;
    public List items;

    /**
     * The object is dereferenced at once, so callers must pass a non-null object.
     */
    public static ContestInfoBean fromJson(JSONObject obj) {
        ContestInfoBean bean = new ContestInfoBean();
        bean.total = obj.optInt(StringDecryptor.decrypt("", ""));
        JSONObject detailObj = obj.optJSONObject(StringDecryptor.decrypt("", ""));
        if (detailObj != null) {
            TripleInfo detail = new TripleInfo();
            detail.total = detailObj.optInt(StringDecryptor.decrypt("", ""));
            // count falls back to -1 when its key is absent or not numeric, so -1 marks a missing
            // count, while total defaults to 0.
            detail.count = detailObj.optInt(StringDecryptor.decrypt("", ""), -1);
            detail.label = detailObj.optString(StringDecryptor.decrypt("", ""));
            JSONObject nameObj = detailObj.optJSONObject(StringDecryptor.decrypt("", ""));
            if (nameObj != null) {
                detail.first = JsonInfoBean.fromJson(nameObj);
            }
            JSONObject avatarObj = detailObj.optJSONObject(StringDecryptor.decrypt("", ""));
            if (avatarObj != null) {
                detail.second = JsonInfoBean.fromJson(avatarObj);
            }
            JSONObject linkObj = detailObj.optJSONObject(StringDecryptor.decrypt("", ""));
            if (linkObj != null) {
                detail.third = JsonInfoBean.fromJson(linkObj);
            }
            bean.detail = detail;
        }
        JSONArray itemsArr = obj.optJSONArray(StringDecryptor.decrypt("", ""));
        // A null or zero-length array leaves items null, so callers get null here, never an empty
        // list.
        if (itemsArr != null && itemsArr.length() > 0) {
            int len = itemsArr.length();
            ArrayList list = new ArrayList();
            for (int i = 0; i < len; i++) {
                list.add(ContestItemBean.fromJsonArray(itemsArr, i));
            }
            bean.items = list;
        }
        return bean;
    }
}
