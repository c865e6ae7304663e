/*
 * Reads a room level-up notice from a JSON string in its constructor. It stores the movie url,
 * vid, uid, level and a list of UserInfo2 entries, and the getters return them unchanged.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.immsg.bean.UserInfo2;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint({"ParcelCreator"})
public class RoomLevelUplMsg extends AbsBaseMsgContent {
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");
    private int level;
    private String movieUrl;
    private ArrayList<UserInfo2> roomPrivilInfos;
    private String uid;
    private String vid;

    public RoomLevelUplMsg(String msgContent) {
        parse(msgContent);
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public int getLevel() {
        return this.level;
    }

    public String getMovieUrl() {
        return this.movieUrl;
    }

    public ArrayList<UserInfo2> getRoomPrivilInfos() {
        return this.roomPrivilInfos;
    }

    public String getUid() {
        return this.uid;
    }

    public String getVid() {
        return this.vid;
    }

    public void parse(String message) {
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        try {
            JSONObject jsonObject = new JSONObject(message);
            this.movieUrl = jsonObject.optString(StringDecryptor.decrypt("", ""));
            this.vid = jsonObject.optString(StringDecryptor.decrypt("", ""));
            this.uid = jsonObject.optString(StringDecryptor.decrypt("", ""));
            // optInt gives 0 when the level is missing or not numeric.
            this.level = jsonObject.optInt(StringDecryptor.decrypt("", ""));
            JSONArray jsonArray = jsonObject.optJSONArray(StringDecryptor.decrypt("", ""));
            // The list is created only for a non-empty array, so getRoomPrivilInfos returns null
            // rather than an empty list when the key is absent or the array is empty. Elements
            // that UserInfo2.fromJson turns into null are dropped, so the list can be shorter than
            // the array.
            if (jsonArray != null && jsonArray.length() > 0) {
                this.roomPrivilInfos = new ArrayList<>();
                int jsonLength = jsonArray.length();
                for (int i = 0; i < jsonLength; i++) {
                    UserInfo2 cm_userInfoBean = UserInfo2.fromJson(jsonArray.optJSONObject(i));
                    if (cm_userInfoBean != null) {
                        this.roomPrivilInfos.add(cm_userInfoBean);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
