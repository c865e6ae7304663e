/*
 * Holds a user's level with nickname, avatar and signature, built from a JSONObject in which the
 * three texts sit in a nested object.
 */
package com.app.immsg.bean;

import com.app.live.StringDecryptor;

import org.json.JSONObject;

public final class UserInfo2 {
    public int level;

    public String nickname;
    public String avatar;
    public String signature;

    public static UserInfo2 fromJson(JSONObject jo) {
        if (jo == null) {
            return null;
        }

        UserInfo2 user = new UserInfo2();
        user.level = jo.optInt(StringDecryptor.decrypt("", ""));
        // When the nested object is missing, the three texts stay null; when it exists but lacks a
        // key, optString gives "" instead, so null and "" mean different cases.
        JSONObject cardJO = jo.optJSONObject(StringDecryptor.decrypt("", ""));
        if (cardJO != null) {
            String nickname = cardJO.optString(StringDecryptor.decrypt("", ""));
            String avatar = cardJO.optString(StringDecryptor.decrypt("", ""));
            String sign = cardJO.optString(StringDecryptor.decrypt("", ""));

            user.nickname = nickname;
            user.avatar = avatar;
            user.signature = sign;
        }

        return user;
    }

}
