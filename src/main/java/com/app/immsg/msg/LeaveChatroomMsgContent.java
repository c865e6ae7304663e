/*
 * Carries a notice that a user left a chat room, with name, logo, uid, a type string and an
 * audio-report value. It is built from values, decoded from JSON bytes, or read from a Parcel, and
 * encode writes the same five values plus the superclass's common data back to bytes. The Parcel
 * constructor reads logo, name, uid, type, audio report, then common data, so any writer must use
 * that order. Send and show chances are set by the count-based probability methods.
 */
package com.app.immsg.msg;

import android.os.Parcel;
import android.text.TextUtils;

import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class LeaveChatroomMsgContent extends BaseContent {
    public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");
    /**
     * Defaults mean a value-built message has an empty type and zero audio report; sUid alone
     * starts null.
     */
    private int audioReport = 0;
    private String sLogo = "";
    private String sMyName = "";
    private String sType = "";
    private String sUid;

    /**
     * sType and audioReport keep their defaults here, since only name, logo and uid are given.
     */
    public LeaveChatroomMsgContent(String sMyName, String sLogo, String sUid) {
        this.sMyName = sMyName;
        this.sLogo = sLogo;
        this.sUid = sUid;
    }

    public LeaveChatroomMsgContent(byte[] bytes) {
        String str;
        try {
            // If the charset lookup fails, str is left null and the JSON step below gets no text.
            str = new String(bytes, StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            str = null;
        }
        try {
            JSONObject object = new JSONObject(str);
            // getString throws for a missing key, so with logo present but name absent, logo is
            // set, name stays empty, uid stays null and common data is skipped.
            setLogo(object.getString(StringDecryptor.decrypt("", "")));
            setName(object.getString(StringDecryptor.decrypt("", "")));
            setUid(object.getString(StringDecryptor.decrypt("", "")));
            // Type and audio report are optional, falling back to the given defaults.
            this.sType = object.optString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            this.audioReport = object.optInt(StringDecryptor.decrypt("", ""), 0);
            readCommonDataFromJson(object);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }

    public LeaveChatroomMsgContent(Parcel parcel) {
        setLogo(ParcelUtils.readFromParcel(parcel));
        setName(ParcelUtils.readFromParcel(parcel));
        setUid(ParcelUtils.readFromParcel(parcel));
        this.sType = ParcelUtils.readFromParcel(parcel);
        this.audioReport = ParcelUtils.readIntFromParcel(parcel);
        readCommonDataFromParcel(parcel);
    }

    public String getLogo() {
        return this.sLogo;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    public String getName() {
        return this.sMyName;
    }

    public String getUid() {
        return this.sUid;
    }

    public boolean isAiUser() {
        return TextUtils.equals(this.sType, StringDecryptor.decrypt("", ""));
    }

    // Grows with the count; counts below 10000 are damped by a further factor of four.
    @Override
    public double probabilityOfSend(int i) {
        // Example: 2000 gives 0.2, then 0.05; 9999 gives about 0.25, but 10000 gives 1.0 and 50000
        // gives 5.0; zero or negative counts give 1.0.
        double d;
        if (i > 0) {
            d = i * 1.0E-4d;
            if (i < 10000) {
                d /= 4.0d;
            }
        } else {
            d = 1.0d;
        }
        return d;
    }

    @Override
    public double probabilityOfShow(int i) {
        // Every leave notice is shown, whatever the count.
        return 1.0d;
    }

    public void setLogo(String str) {
        this.sLogo = str;
    }

    public void setName(String str) {
        this.sMyName = str;
    }

    public void setUid(String str) {
        this.sUid = str;
    }

    @Override
    public byte[] encode() {
        JSONObject object = new JSONObject();
        // A failing put stops the remaining puts, yet the object is still encoded with the keys
        // added so far.
        try {
            object.put(StringDecryptor.decrypt("", ""), this.sLogo);
            object.put(StringDecryptor.decrypt("", ""), this.sMyName);
            object.put(StringDecryptor.decrypt("", ""), this.sUid);
            object.put(StringDecryptor.decrypt("", ""), this.sType);
            object.put(StringDecryptor.decrypt("", ""), this.audioReport);
            writeCommonDataToJson(object);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
        try {
            // A charset failure makes encode return null instead of bytes.
            return object.toString().getBytes(StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }
}
