/*
 * Carries five string fields (feedId, vid, coverUrl, playUrl, type) and converts them to and from
 * JSON bytes and an Android Parcel, handing the shared fields to BaseContent's common-data helpers
 * after its own. Decoding reads each field with optString, so a missing key leaves an empty string
 * rather than failing, and both send and show probability are fixed at 1.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class VidSucMsgContent extends BaseContent {

    public static final String MESSAGE_TAG =
            StringDecryptor.decrypt("", "");

    /**
     * Initialized to empty strings, so the no-argument constructor yields non-null values for
     * encode.
     */
    public String feedId = "";
    public String vid = "";
    public String coverUrl = "";
    public String playUrl = "";
    public String type = "";
    public VidSucMsgContent(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // optString returns an empty string for an absent key, so a payload missing any of
            // these fields still decodes; the common data is read only after all five.
            feedId = jsonObject.optString(StringDecryptor.decrypt("", ""));
            vid = jsonObject.optString(StringDecryptor.decrypt("", ""));
            coverUrl = jsonObject.optString(StringDecryptor.decrypt("", ""));
            playUrl = jsonObject.optString(StringDecryptor.decrypt("", ""));
            type = jsonObject.optString(StringDecryptor.decrypt("", ""));
            readCommonDataFromJson(jsonObject);
        } catch (JSONException e) {
            String TAG = StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }

    /**
     * Reads the five strings in a fixed order before the common data; the parcel must have been
     * written in exactly this order or values shift into the wrong fields.
     */
    public VidSucMsgContent(Parcel in) {
        feedId = in.readString();
        vid = in.readString();
        coverUrl = in.readString();
        playUrl = in.readString();
        type = in.readString();
        readCommonDataFromParcel(in);
    }

    public VidSucMsgContent() {

    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecryptor.decrypt("", ""), feedId);
            jsonObject.put(StringDecryptor.decrypt("", ""), vid);
            jsonObject.put(StringDecryptor.decrypt("", ""), coverUrl);
            jsonObject.put(StringDecryptor.decrypt("", ""), playUrl);
            jsonObject.put(StringDecryptor.decrypt("", ""), type);
            writeCommonDataToJson(jsonObject);
        } catch (JSONException e) {
            String TAG = StringDecryptor.decrypt("", "");
            e.getMessage();
        }
        try {
            return jsonObject.toString().getBytes(StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    @Override
    public double probabilityOfSend(int sendAbility) {
        // Ignores sendAbility, so this message is eligible to send at any ability level.
        return 1;
    }

    @Override
    public double probabilityOfShow(int showAbility) {
        return 1;
    }

}
