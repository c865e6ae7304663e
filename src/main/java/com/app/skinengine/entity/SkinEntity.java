/*
 * Parses a skin description from JSON: a required nested object supplies optional scalar fields
 * and two optional arrays that become key/value lists. Any parsing failure makes the whole result
 * null.
 */
package com.app.skinengine.entity;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.view.LogUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SkinEntity {
    public long id;
    public String name;
    public String description;
    public ArrayList<SkinEntity$RecourceObject> resources;
    public ArrayList<SkinEntity$RecourceObject> values;
    public int type;

    /**
     * Returns null for empty input, a missing nested object, or a malformed array item.
     */
    public static SkinEntity parse(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(str);
            SkinEntity skinEntity = new SkinEntity();
            // Both lists are created before parsing, so a returned entity never has null lists.
            skinEntity.resources = new ArrayList();
            skinEntity.values = new ArrayList();
            // getJSONObject throws when the object is missing, which leads to the catch and a null
            // result.
            JSONObject data = json.getJSONObject(LogUtil.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // Missing scalar fields fall back to 0 for type and id, and to "" for the strings.
            skinEntity.type = data.optInt(LogUtil.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            skinEntity.id = data.optLong(LogUtil.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0L);
            skinEntity.name = data.optString(LogUtil.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            skinEntity.description = data.optString(LogUtil.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            JSONArray array = data.optJSONArray(LogUtil.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // An absent or empty array leaves resources empty.
            if (array != null && array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    // getString throws on a missing key in any item, failing the whole parse
                    // rather than skipping that item.
                    skinEntity.resources.add(new SkinEntity$RecourceObject(item.getString(LogUtil.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), item.getString(LogUtil.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))));
                }
            }
            array = data.optJSONArray(LogUtil.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (array != null && array.length() > 0) {
                for (int i2 = 0; i2 < array.length(); i2++) {
                    JSONObject item = array.getJSONObject(i2);
                    // Each value is read as a double and boxed, so for example 1 in the JSON
                    // becomes Double 1.0.
                    skinEntity.values.add(new SkinEntity$RecourceObject(item.getString(LogUtil.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), Double.valueOf(item.getDouble(LogUtil.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))));
                }
            }
            return skinEntity;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            e.toString();
            return null;
        }
    }
}
