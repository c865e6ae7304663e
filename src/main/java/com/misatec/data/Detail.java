/*
 * Builds a Detail from a JSON body: three strings come from a_2.q calls on the body, two string
 * arrays are copied element by element from JSON arrays, and one integer is read from a nested
 * object. Each field falls back on its own when its key is missing, so a partial body still yields
 * a Detail.
 */
package com.misatec.data;

import com.app.live.StringDecryptor;
import com.google.android.datatransport.runtime.a_2;

import org.json.JSONArray;
import org.json.JSONObject;
import app.crypto9.StringCrypto;

/** Detail payload for a user: texts, two string lists and a nested counter. */
public final class Detail {
    public String name;
    public String subtitle;
    public String[] tags;
    public String[] images;
    public int count;
    public String link;

    public Detail() {}

    /**
     * Returns null only for a null body; any other input gives a new Detail, and an array field
     * stays null, not empty, when its JSON array is absent.
     */
    public static Detail parse(JSONObject body) {
        if (body == null) return null;
        String name = a_2.q("", "", StringDecryptor.decrypt("", ""), body);
        String intro = a_2.q("", "", StringDecryptor.decrypt("", ""), body);
        JSONArray tagsArr = body.optJSONArray(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        String[] tags;
        if (tagsArr != null) {
            // Sized from the JSON length before the copy, so a three-element array gives a
            // three-slot String[] in the same order.
            tags = new String[tagsArr.length()];
            for (int i = 0; i < tagsArr.length(); i++) tags[i] = tagsArr.optString(i);
        } else tags = null;

        JSONArray imgsArr = body.optJSONArray(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        String[] imgs;
        if (imgsArr != null) {
            imgs = new String[imgsArr.length()];
            for (int i = 0; i < imgsArr.length(); i++) imgs[i] = imgsArr.optString(i);
        } else imgs = null;

        JSONObject liveObj = body.optJSONObject(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // Stays 0 when the nested object is absent; when it is present, optInt also falls back to
        // 0 if the key is missing or the value is not numeric.
        int live = 0;
        if (liveObj != null) {
            live = liveObj.optInt(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            // read but not stored
            liveObj.optString(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
            liveObj.optString(StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
        }
        String phoneVideoUrl = a_2.q("", "", StringDecryptor.decrypt("", ""), body);
        // The object is created and filled only after every read has finished. count takes the
        // nested integer, and link takes the last string read from the body.
        Detail d = new Detail();
        d.name = name;
        d.subtitle = intro;
        d.tags = tags;
        d.images = imgs;
        d.count = live;
        d.link = phoneVideoUrl;
        return d;
    }
}
