/*
 * Carries a system control message as a type code, two ids (vid and rid) and an extra text, plus
 * the common fields of BaseContent. It can be built from values, from a Parcel written by
 * writeToParcel, or from the JSON bytes that encode produces. Each path handles the four fields in
 * the same order before the common data. isvalid rejects a type of 0, which is also what a failed
 * parse leaves behind.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.msg.base.BaseContent;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A control message of the room system: its type says what it does (SYSMSG_TYPE_BLOCK removes the user
 * named by rid from the room vid); other types carry a JSON extra that the chat shows as a guide line.
 */
public class SysmsgControlMsgContent extends BaseContent {

    public final static String MESSAGE_TAG = com.app.live.StringDecryptor.decrypt("", "");

    public enum TypeEm {
        SYSMSG_TYPE_BLOCK(1);

        private final int type;

        TypeEm(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    private int type;
    private String vid = "";
    private String rid = "";
    public String extra = "";

    public SysmsgControlMsgContent(int type, String vid, String rid, String extra) {
        this.type = type;
        this.vid = vid;
        this.rid = rid;
        this.extra = extra;
    }

    /**
     * Reads in exactly the order writeToParcel writes: type, vid, rid, extra, then the common
     * data. Changing one side without the other shifts every later field.
     */
    public SysmsgControlMsgContent(Parcel in) {
        type = ParcelUtils.readIntFromParcel(in);
        vid = ParcelUtils.readFromParcel(in);
        rid = ParcelUtils.readFromParcel(in);
        extra = ParcelUtils.readFromParcel(in);
        readCommonDataFromParcel(in);
    }

    public SysmsgControlMsgContent(byte[] data) {
        String jsonString = null;
        // If decoding fails, jsonString stays null and parsing below ends in one of the caught
        // exceptions. The type is then left at 0, and vid, rid and extra keep their empty-string
        // initial values.
        try {
            jsonString = new String(data, com.app.live.StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonString);
            this.type = jsonObj.optInt(com.app.live.StringDecryptor.decrypt("", ""));
            this.vid = jsonObj.optString(com.app.live.StringDecryptor.decrypt("", ""));
            this.rid = jsonObj.optString(com.app.live.StringDecryptor.decrypt("", ""));
            this.extra = jsonObj.optString(com.app.live.StringDecryptor.decrypt("", ""));
            readCommonDataFromJson(jsonObj);
        } catch (JSONException | NullPointerException e) {
            e.getMessage();
        }
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put(com.app.live.StringDecryptor.decrypt("", ""), type);
            json.put(com.app.live.StringDecryptor.decrypt("", ""), vid);
            json.put(com.app.live.StringDecryptor.decrypt("", ""), rid);
            json.put(com.app.live.StringDecryptor.decrypt("", ""), extra);
            writeCommonDataToJson(json);
        } catch (JSONException e) {
            e.getMessage();
        }
        try {
            // If the charset name is not supported, encode returns null instead of bytes.
            return json.toString().getBytes(com.app.live.StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, type);
        ParcelUtils.writeToParcel(dest, vid);
        ParcelUtils.writeToParcel(dest, rid);
        ParcelUtils.writeToParcel(dest, extra);
        writeCommonDataToParcel(dest);
    }

    /** A message of no known kind is dropped. */
    public boolean isvalid() {
        // Only a non-zero type passes. For example, a JSON body with no type key reads as 0
        // through optInt and fails here.
        return type != 0;
    }

    public int getType() {
        return type;
    }

    public String getVid() {
        // A null vid or rid becomes an empty string here. A null can arrive through the value
        // constructor.
        return vid == null ? "" : vid;
    }

    public String getRid() {
        return rid == null ? "" : rid;
    }

    public String getExtra() {
        // Unlike vid and rid, extra is returned as stored, so it is null if the value constructor
        // was given null.
        return extra;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    @Override
    public double probabilityOfSend(int num) {
        return 1.0f;
    }

    @Override
    public double probabilityOfShow(int wait) {
        return 1.0f;
    }
}
