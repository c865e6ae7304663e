/*
 * Holds one user's level data (nick name, uid, level, level right, avatar) and moves it between
 * three forms. The forms are direct construction, a JSON byte array read by the byte[] constructor
 * and written by encode, and a Parcel read by the Parcel constructor. Both JSON directions also
 * call the base class's common-data helpers, so BaseContent's shared fields travel in the same
 * object after the class's own keys. Show and send probabilities are 1.0 only for conversation
 * types at or below zero.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 升级消息
 */
public class LevelUpMsgContent extends BaseContent {
    /**
     * Computed once when the class loads and shared by every instance; getMessageTag returns it
     * unchanged.
     */
    public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");
    private String nickName;
    private String uid;
    private int level;
    private String levelRight;
    private String avatar;

    public LevelUpMsgContent(String userDisplayName, String uid, int level, String levelRight, String avatar) {
        this.setNickName(userDisplayName);
        this.setUid(uid);
        this.setLevel(level);
        this.setLevelRight(levelRight);
        this.setAvatar(avatar);
    }

    /**
     * The bytes are turned into text using the charset name from StringDecryptor, then parsed as
     * one JSON object; a JSON failure is printed and swallowed, so the object is still built with
     * whatever fields were set before it.
     */
    public LevelUpMsgContent(byte[] data) {
        byte[] jsonData = data;
        String jsonStr = null;

        try {
            jsonStr = new String(jsonData, StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // getString throws when the key is absent, and because every setter shares one try
            // block, that skips all later fields and readCommonDataFromJson, leaving them null or
            // 0.
            this.setNickName(jsonObj.getString(StringDecryptor.decrypt("", "")));
            this.setUid(jsonObj.getString(StringDecryptor.decrypt("", "")));
            // The opt getters never throw on a missing key: optInt gives 0 and optString gives "",
            // so a message without a level decodes as level 0.
            this.setLevel(jsonObj.optInt(StringDecryptor.decrypt("", "")));
            this.setLevelRight(jsonObj.optString(StringDecryptor.decrypt("", "")));
            this.setAvatar(jsonObj.optString(StringDecryptor.decrypt("", "")));
            // Common data is read last, after the class's own fields, and only if every earlier
            // getString succeeded.
            this.readCommonDataFromJson(jsonObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public double probabilityOfShow(int conVersationType) {
        // Positive types give 0.0 and all others give 1.0, e.g. type 1 gives 0.0 while type 0 or
        // -1 gives 1.0.
        return conVersationType > 0? 0.0D: 1.0D;
    }

    @Override
    public double probabilityOfSend(int conversationType) {
        return conversationType > 0? 0.0D: 1.0D;
    }


    /**
     * Builds the JSON from the five fields, then lets the base class add its common data; a
     * JSONException from any put is caught and serialising continues with the keys added so far.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put(StringDecryptor.decrypt("", ""), this.nickName);
            jsonObj.put(StringDecryptor.decrypt("", ""), this.uid);
            jsonObj.put(StringDecryptor.decrypt("", ""), this.level);
            jsonObj.put(StringDecryptor.decrypt("", ""), this.levelRight);
            jsonObj.put(StringDecryptor.decrypt("", ""), this.avatar);
            this.writeCommonDataToJson(jsonObj);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }

        try {
            // Returns null when the charset name is not supported, so callers of encode must
            // handle a null array.
            return jsonObj.toString().getBytes(StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getNickName() {
        return this.nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUid() {
        return this.uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getLevel() {
        return this.level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getLevelRight() {
        return this.levelRight;
    }

    public void setLevelRight(String levelRight) {
        this.levelRight = levelRight;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Reads strictly in this order: nick name, uid, level as an int, level right, avatar, then
     * common data; whatever writes the parcel must use the same order or every later value shifts
     * into the wrong field.
     */
    public LevelUpMsgContent(Parcel p) {
        this.setNickName(ParcelUtils.readFromParcel(p));
        this.setUid(ParcelUtils.readFromParcel(p));
        this.setLevel(ParcelUtils.readIntFromParcel(p));
        this.setLevelRight(ParcelUtils.readFromParcel(p));
        this.setAvatar(ParcelUtils.readFromParcel(p));
        this.readCommonDataFromParcel(p);
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }
}
