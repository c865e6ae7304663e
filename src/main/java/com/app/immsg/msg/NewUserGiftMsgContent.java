/*
 * Holds a new-user gift notice, made of a user id, a name and a level, and converts it to and from
 * the byte and Parcel forms used by the messaging library. The byte constructor decodes the data
 * using a decrypted charset name and parses it as JSON. It reads the three fields by decrypted
 * keys, then hands the same object to the base class for its common fields. encode builds a JSON
 * object from the fields plus the common data and returns its bytes. The Parcel constructor reads
 * in a fixed order, so any writer must match it.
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
 * 新人礼物通知
 */
public class NewUserGiftMsgContent extends BaseContent {



    public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");
    /**
     * uid and name start as empty strings, so their getters return non-null before any constructor
     * or setter fills them; level starts at 0.
     */
    private String uid = "";
    private String name = "";
    private int level;

    public NewUserGiftMsgContent() {
    }

    public NewUserGiftMsgContent(byte[] data) {
        String jsonStr = null;

        try {
            // If the charset name is unsupported, the stack trace is printed and jsonStr stays
            // null.
            jsonStr = new String(data,StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            // getString and getInt throw JSONException when a key is missing, so parsing stops at
            // the first missing field. Setters already run keep their values, later fields keep
            // their defaults, and the common data is not read.
            setUid(jsonObj.getString(StringDecryptor.decrypt("", "")));
            setName(jsonObj.getString(StringDecryptor.decrypt("", "")));
            setLevel(jsonObj.getInt(StringDecryptor.decrypt("", "")));
            readCommonDataFromJson(jsonObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

/**
 * The order is uid, name, level, then common data, and it must match the write order exactly, or
 * every field after a mismatch is read from the wrong slot.
 */
public NewUserGiftMsgContent(Parcel in) {
        setUid(ParcelUtils.readFromParcel(in));
        setName(ParcelUtils.readFromParcel(in));
        setLevel(ParcelUtils.readIntFromParcel(in));
        readCommonDataFromParcel(in);
    }

@Override
public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put(StringDecryptor.decrypt("", ""), uid);
            jsonObj.put(StringDecryptor.decrypt("", ""),name);
            jsonObj.put(StringDecryptor.decrypt("", ""),name);
            writeCommonDataToJson(jsonObj);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
        try {
            // Returns null only when the charset name is not supported.
            return jsonObj.toString().getBytes(StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    public int getLevel() {
        return level;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    public String getName() {
        return name;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Both probabilities return 1 whatever chatType is passed.
     */
    @Override
    public double probabilityOfSend(final int chatType) {
        return 1;
    }

    @Override
    public double probabilityOfShow(final int chatType) {
        return 1;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
