/*
 * Holds one sticker entry read from a JSON object: an id, a name, two type fields, a download URL,
 * a use type, a preload flag and an optional list of extra URLs. parse returns null unless a
 * required key holds a non-empty string. Otherwise it fills each field with the optString and
 * optInt fallbacks, so a missing key gives an empty string or 0. Equality and hashing depend only
 * on id. isStickerGift checks both type fields against constants, one of them held by
 * StickerManager.
 */
package com.app.show.pages.photo.camera.face;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 贴纸 数据结构
 */
public class StickerBean implements Serializable, Comparable {

    /**
     * Sole basis of equals and hashCode, so beans with the same id count as one in sets and list
     * lookups even if every other field differs.
     */
    public String id ;
    public String name;
    public String type;
    public String type1;
    public String url;
    public String usetype;

    /**
     * 预加载
     */
    public int needPreload = 0; //是否需要预加载 1 需要 0 不需要
    public int loop = 0;
    /**
     * Stays null when the JSON array is missing or empty. When the array is present, only
     * non-empty strings are added, so the list can end up empty if every entry is blank.
     */
    public List<String> petUrl;

    public static StickerBean parse(JSONObject json) {

        // Null input, or an empty value under this key, rejects the whole object, so callers must
        // handle a null result.
        if (json == null || TextUtils.isEmpty(json.optString(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))))) {
            return null;
        }
        StickerBean bean = new StickerBean();
        bean.id = json.optString(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        bean.name = json.optString(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        bean.url = json.optString(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        bean.type1 = json.optString(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        bean.type = json.optString(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        bean.usetype = json.optString(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // optInt falls back to 0, the "no preload" value, when the key is missing or its value
        // cannot be read as a number.
        bean.needPreload = json.optInt(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
        JSONArray jsonArray = json.optJSONArray(com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        if (jsonArray != null && jsonArray.length() > 0) {
            bean.petUrl = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                String str = jsonArray.optString(i);
                if (!TextUtils.isEmpty(str)) {
                    bean.petUrl.add(str);
                }
            }
        }

        return bean;
    }


    @Override
    public boolean equals(Object o) {
        if(o == null) {
            return false;
        } else if(!(o instanceof StickerBean)) {
            return false;
        }
        // TextUtils.equals treats two null ids as equal, so two beans without an id compare equal.
        return TextUtils.equals(this.id, ((StickerBean)o).id);
    }

    @Override
    public int hashCode() {
        // A null id and an empty id both hash to 0, which keeps hashing consistent with equals.
        return TextUtils.isEmpty(id)?0:id.hashCode();
    }

    @Override
    public int compareTo(Object o) {
        return 1;
    }

    public boolean isStickerGift() {
        // True only when both type1 and type match. Objects.equals keeps a null field from
        // throwing.
        return Objects.equals(this.type1, com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                && Objects.equals(this.type, StickerManager.GIFT_STICKER_TYPE);
    }

    @Override
    public String toString() {

        // Only id, name, type and url go into the text, each preceded by a decoded label. The
        // other fields are left out.
        StringBuilder b = new StringBuilder();
        LiveStringUtils.appendDecrypted("", "", StringDecryptor.decrypt("", ""), b);
        b.append(this.id);
        LiveStringUtils.appendDecrypted("", "", StringDecryptor.decrypt("", ""), b);
        b.append(this.name);
        LiveStringUtils.appendDecrypted("", "", StringDecryptor.decrypt("", ""), b);
        b.append(this.type);
        LiveStringUtils.appendDecrypted("", "", StringDecryptor.decrypt("", ""), b);
        return b.append(this.url).toString();
    }

    public static final int NEED_PRELOAD = 1;
}
