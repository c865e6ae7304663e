/*
 * Serializable bean for a user entry in a sayhi session list, holding uid, name, avatar, a
 * verified flag, a sayhi flag and a relation value. parseSayhiContent parses a JSON array string
 * into these beans and skips elements that are not JSON objects. It fills each field with
 * optString or optInt, so absent keys give empty strings or 0.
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

public class SayhiInfo implements Serializable {
    private String face;
    private int is_verified;
    private int issayhi;
    private int relation;
    private String uid;
    private String uname;

    /**
     * Each call returns a new mutable ArrayList owned by the caller.
     */
    public static List<SayhiInfo> parseSayhiContent(String sessionInfo) throws JSONException {
        List<SayhiInfo> sayhiInfos = new ArrayList();
        // Null or empty input yields an empty list. Text that is not a JSON array throws
        // JSONException.
        if (!TextUtils.isEmpty(sessionInfo)) {
            JSONArray jsonArray = new JSONArray(sessionInfo);
            for (int i = 0; i < jsonArray.length(); i++) {
                SayhiInfo sayhiInfo = new SayhiInfo();
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                // optJSONObject returns null for an element that is not an object, such as a
                // number. Such elements are skipped, so a three-element array holding one number
                // yields two beans.
                if (jsonObject != null) {
                    sayhiInfo.setUid(jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    sayhiInfo.setUname(jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    sayhiInfo.setFace(jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    sayhiInfo.setIs_verified(jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    sayhiInfo.setIs_verified(jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    // optInt returns 0 for a missing or non-numeric key, so issayhi and relation
                    // default to 0.
                    sayhiInfo.setIssayhi(jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    sayhiInfo.setRelation(jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                    // Only object elements reach the list, and they keep the array's order.
                    sayhiInfos.add(sayhiInfo);
                }
            }
        }
        return sayhiInfos;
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

    public int getIssayhi() {
        return this.issayhi;
    }

    public void setIssayhi(int issayhi) {
        this.issayhi = issayhi;
    }

    public int getRelation() {
        return this.relation;
    }

    public void setRelation(int relation) {
        this.relation = relation;
    }
}
