/*
 * Serializable bean for a new user offered for invitation, holding uid, name, avatar and a
 * verified flag. parseSayhiContent turns a JSON array string into a list with one bean per
 * element, reading uid, name and face by key. The parser never sets is_verified, so it stays 0.
 */
package com.app.live.activity.sayhi.bean;

import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewUserInfo implements Serializable {
    private String face;
    private int is_verified;
    private String uid;
    private String uname;

    public static List<NewUserInfo> parseSayhiContent(String newuser) throws JSONException {
        List<NewUserInfo> newUserInfos = new ArrayList();
        // Null or empty input returns an empty list without parsing. Text that is not a JSON array
        // throws JSONException from the JSONArray constructor.
        if (!TextUtils.isEmpty(newuser)) {
            JSONArray jsonArray = new JSONArray(newuser);
            for (int i = 0; i < jsonArray.length(); i++) {
                NewUserInfo newUserInfo = new NewUserInfo();
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                // optString returns an empty string when the key is absent, so a missing field
                // becomes "" rather than null.
                newUserInfo.setUid(jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                newUserInfo.setUname(jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                newUserInfo.setFace(jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                // Beans are added in the array's order.
                newUserInfos.add(newUserInfo);
            }
        }
        return newUserInfos;
    }

    public String getUid() {
        return this.uid;
    }

    public String getUname() {
        return this.uname;
    }

    public String getFace() {
        return this.face;
    }

    public int getIs_verified() {
        return this.is_verified;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setIs_verified(int is_verified) {
        this.is_verified = is_verified;
    }
}
