/*
 * Parses a JSON string into two string fields; the Gson annotations also let Gson map the same
 * keys.
 */
package com.app.skinengine.entity;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.view.LogUtil;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public final class SkinBagInfo {
    @SerializedName("bag_pic")
    String bagPic;
    @SerializedName("img")
    String image;

    /**
     * Returns null for empty input or invalid JSON; a missing key yields "" through optString.
     */
    public static SkinBagInfo parse(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(str);
            SkinBagInfo skinBagInfo = new SkinBagInfo();
            skinBagInfo.bagPic = json.optString(LogUtil.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            skinBagInfo.image = json.optString(LogUtil.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            return skinBagInfo;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            e.toString();
            return null;
        }
    }

    public final String getImage() {
        return this.image;
    }
}
