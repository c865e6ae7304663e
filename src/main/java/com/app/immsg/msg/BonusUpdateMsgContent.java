/*
 * Carries a message payload of two strings and three numbers, plus the shared fields that
 * BaseContent handles. It can be rebuilt from a Parcel or from encoded bytes, and encode turns it
 * back into bytes. Both byte paths go through a JSONObject whose keys and charset come from
 * StringDecryptor, so a round trip keeps its values only while decoding and encoding use the same
 * keys. Send and show weights are fixed at 1.0.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class BonusUpdateMsgContent extends BaseContent {
    /**
     * Resolved once when the class loads and returned unchanged by getMessageTag.
     */
    public static final String MESSAGE_TAG = StringDecryptor.decrypt("",
            "");
    public String vid;
    public String uid;
    public int grab_condition;
    public long nowtime;
    public int notice_done_at;

    public BonusUpdateMsgContent() {
    }

    /**
     * Reads in a fixed order, the five own fields first and then the shared ones, so the parcel
     * must have been written in exactly this order; reading an int where a long was written would
     * shift every later value.
     */
    public BonusUpdateMsgContent(Parcel parcel) {
        vid = parcel.readString();
        uid = parcel.readString();
        grab_condition = parcel.readInt();
        nowtime = parcel.readLong();
        notice_done_at = parcel.readInt();
        readCommonDataFromParcel(parcel);
    }

    public BonusUpdateMsgContent(byte[] data) {
        super();
        String str = null;
        try {
            // If the charset name is not supported, the exception is caught and str stays null.
            str = new String(data, StringDecryptor.decrypt("",
                    ""));
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            // If parsing fails here, control goes to the catch below before any field is set, so
            // strings stay null and numbers stay 0. Missing keys do not fail: optString gives ""
            // and optInt or optLong give 0.
            JSONObject jsonObject = new JSONObject(str);
            vid = jsonObject.optString(StringDecryptor.decrypt("",
                    ""));
            uid = jsonObject.optString(StringDecryptor.decrypt("",
                    ""));
            nowtime = jsonObject.optLong(StringDecryptor.decrypt("",
                    ""));
            grab_condition = jsonObject.optInt(StringDecryptor
                    .decrypt("", ""));
            notice_done_at = jsonObject.optInt(StringDecryptor
                    .decrypt("", ""));
            // The shared fields are read after the own fields.
            readCommonDataFromJson(jsonObject);
            return;
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }

    @Override
    public byte[] encode() {
        // If any put throws, the catch still serializes whatever keys were added so far, so a
        // caller may get bytes for a partial object; null is returned only when the charset is not
        // supported.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecryptor.decrypt("",
                    ""), vid);
            jsonObject.put(StringDecryptor.decrypt("",
                    ""), uid);
            jsonObject.put(StringDecryptor.decrypt("",
                    ""), nowtime);
            jsonObject.put(StringDecryptor.decrypt("",
                    ""), grab_condition);
            jsonObject.put(StringDecryptor.decrypt("",
                    ""), notice_done_at);
            writeCommonDataToJson(jsonObject);
            try {
                return jsonObject.toString().getBytes(StringDecryptor.decrypt("",
                        ""));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return null;
            }
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
            try {
                return jsonObject.toString().getBytes(StringDecryptor.decrypt("",
                        ""));
            } catch (UnsupportedEncodingException e1) {
                e1.printStackTrace();
                return null;
            }
        }
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    @Override
    public double probabilityOfSend(int count) {
        return 1.0d;
    }

    @Override
    public double probabilityOfShow(int count) {
        return 1.0d;
    }

}
