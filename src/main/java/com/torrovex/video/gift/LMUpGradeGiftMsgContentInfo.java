/*
 * Carries the content of an upgrade-gift message: gift count, levels, coins, anonymity, nickname
 * and avatar. toJsonString and fromJson convert it to and from a JSONObject, using keys produced
 * at runtime by the decode helpers. The Parcelable methods move the same data between components,
 * and writeToParcel and CREATOR share one field order.
 */
package com.torrovex.video.gift;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.live.StringDecryptor;

import com.app.livesdk.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class LMUpGradeGiftMsgContentInfo implements Parcelable {

    /** 礼物数量 */
    public int giftCount;
    /** 等级 */
    public int level;
    /**
     * coins is written to and read from the Parcel but is not among the JSON keys.
     */
    public int coins;
    public int targetLevel;
    /** 是否匿名 */
    public boolean isAnonymous;
    /** 昵称 */
    public String nickName;
    /** 头像 */
    public String avatarUrl;

    public LMUpGradeGiftMsgContentInfo() {
    }

    /**
     * Ignores its argument; CREATOR uses it to build an empty instance before filling the fields.
     */
    public LMUpGradeGiftMsgContentInfo(int i) {
    }

    /**
     * Returns an empty string for null input or when a put throws JSONException, since json keeps
     * its initial value; each key must match the one fromJson reads for the same field.
     */
    public static String toJsonString(LMUpGradeGiftMsgContentInfo info) {
        String json = "";
        if (info == null) {
            return json;
        }
        JSONObject object = new JSONObject();
        try {
            object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), info.giftCount);
            object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), info.targetLevel);
            object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), info.level);
            object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), info.nickName);
            object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), info.avatarUrl);
            object.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), info.isAnonymous);
            json = object.toString();
        } catch (JSONException e) {

        }
        return json;
    }

    /**
     * Returns null only for null input; missing keys fall back to optInt 0, optString empty string
     * and optBoolean false, and an exception partway still returns the partly filled object.
     */
    public static LMUpGradeGiftMsgContentInfo fromJson(JSONObject object) {
        if (object == null) {
            return null;
        }
        LMUpGradeGiftMsgContentInfo info = null;
        try {
            info = new LMUpGradeGiftMsgContentInfo();
            info.giftCount = object.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            info.targetLevel = object.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            info.level = object.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            info.nickName = object.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            info.avatarUrl = object.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            info.isAnonymous = object.optBoolean(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (Exception e) {

        }
        return info;
    }

    /**
     * Zero: the parcel carries no file descriptors.
     */
    @Override public final int describeContents() {
        return 0;
    }

    /**
     * Field order here must stay identical to createFromParcel, or every value after the first
     * mismatch is read into the wrong field.
     */
    @Override public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.giftCount);
        dest.writeInt(this.level);
        dest.writeInt(this.coins);
        dest.writeInt(this.targetLevel);
        // The boolean travels as one byte, 1 or 0, and any nonzero byte reads back as true.
        dest.writeByte(this.isAnonymous ? (byte) 1 : (byte) 0);
        dest.writeString(this.nickName);
        dest.writeString(this.avatarUrl);
    }

    public static final Creator<LMUpGradeGiftMsgContentInfo> CREATOR =
            new Creator<LMUpGradeGiftMsgContentInfo>() {
        public LMUpGradeGiftMsgContentInfo createFromParcel(Parcel source) {
            LMUpGradeGiftMsgContentInfo temp = new LMUpGradeGiftMsgContentInfo(0);
            temp.giftCount = source.readInt();
            temp.level = source.readInt();
            temp.coins = source.readInt();
            temp.targetLevel = source.readInt();
            temp.isAnonymous = source.readByte() != 0;
            temp.nickName = source.readString();
            temp.avatarUrl = source.readString();
            return temp;
        }

        // Gives a null-filled array of the requested size for Parcelable array handling.
        public LMUpGradeGiftMsgContentInfo[] newArray(int size) {
            return new LMUpGradeGiftMsgContentInfo[size];
        }
    };
}
