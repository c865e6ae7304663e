/*
 * Carries a praise count together with a logo, a name, an id and an int flag. It can be built from
 * values, from a Parcel, or from JSON bytes. The Parcel and JSON paths both go through the setters
 * in the same order: logo, name, count, flag, id, then the shared base data. encode writes those
 * five fields and the base data back as JSON bytes. probabilityOfShow depends on remain, while
 * probabilityOfSend always returns 1.
 */
package com.app.immsg.msg;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.immsg.msg.base.BaseContent;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class PraiseCountMsgContent extends BaseContent {
    public static final String MESSAGE_TAG = com.app.live.StringDecryptor.decrypt("", "");

    private int ccount;

    /**
     * Field initializers run before each constructor body, so these defaults hold until a
     * constructor or setter replaces them. sId has no initializer and starts null.
     */
    private int nBozhuMe = 0;

    private String sLogo = "";

    private String sMyName = "";
    private String sId;

    /**
     * Reads two strings, two ints and a string, then the base data. The Parcel must have been
     * written in exactly this order.
     */
    public PraiseCountMsgContent(Parcel in) {
        super();
        setLogo(ParcelUtils.readFromParcel(in));
        setName(ParcelUtils.readFromParcel(in));
        setCount(ParcelUtils.readIntFromParcel(in));
        setIsbozhu(ParcelUtils.readIntFromParcel(in));
        setId(ParcelUtils.readFromParcel(in));
        readCommonDataFromParcel(in);
    }

    /**
     * The first argument is the name and the second is the logo, the reverse of the Parcel and
     * JSON order. Swapping these two arguments silently swaps the fields.
     */
    public PraiseCountMsgContent(String name, String logo, int count, int isbozhu, String sId) {
        super();
        this.sMyName = name;
        this.sLogo = logo;
        this.ccount = count;
        this.nBozhuMe = isbozhu;
        this.sId = sId;

    }

    /**
     * Decodes with the charset name from StringDecryptor and prints the stack trace if that name
     * is rejected. It then reads each key, so missing ints become 0 and missing strings become
     * empty, replacing the initializer defaults.
     */
    public PraiseCountMsgContent(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, com.app.live.StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            setLogo(jsonObj.optString(com.app.live.StringDecryptor.decrypt("", "")));
            setName(jsonObj.optString(com.app.live.StringDecryptor.decrypt("", "")));
            setCount(jsonObj.optInt(com.app.live.StringDecryptor.decrypt("", "")));
            setIsbozhu(jsonObj.optInt(com.app.live.StringDecryptor.decrypt("", "")));
            setId(jsonObj.optString(com.app.live.StringDecryptor.decrypt("", "")));
            // If parsing throws, values already passed to setters stay, and the later fields keep
            // their defaults.
            readCommonDataFromJson(jsonObj);
        } catch (JSONException e) {
            String jsonexError = com.app.live.StringDecryptor.decrypt("", "");

            String je = e.getMessage();
        }
    }

    @Override
    public byte[] encode() {
        // Puts the five fields and then the base data into one object. On a JSONException, the
        // partly filled object is still serialized below.
        JSONObject jsonobj = new JSONObject();
        try {
            jsonobj.put(com.app.live.StringDecryptor.decrypt("", ""), sLogo);
            jsonobj.put(com.app.live.StringDecryptor.decrypt("", ""), this.sMyName);
            jsonobj.put(com.app.live.StringDecryptor.decrypt("", ""), this.ccount);
            jsonobj.put(com.app.live.StringDecryptor.decrypt("", ""), nBozhuMe);
            jsonobj.put(com.app.live.StringDecryptor.decrypt("", ""), sId);
            writeCommonDataToJson(jsonobj);
        } catch (JSONException e) {
            String jsonexError = com.app.live.StringDecryptor.decrypt("", "");

            String je = e.getMessage();
        }

        try {
            // Returns null only if the charset name is rejected.
            return jsonobj.toString().getBytes(com.app.live.StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }


    public int getCount() {
        return ccount;
    }

    public String getId() {
        return sId;
    }

    public int getIsbozhu() {
        return nBozhuMe;
    }

    public String getLogo() {
        return sLogo;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    public String getName() {
        return this.sMyName;
    }

    @Override
    public double probabilityOfSend(int remain) {
        return 1;
    }

    @Override
    public double probabilityOfShow(int remain) {

        // Hides the message whenever remain is positive. For example, remain 3 gives 0, while 0 or
        // any negative value gives 1.
        if (remain > 0)
            return 0;
        else
            return 1;

    }

    public void setCount(int c) {
        ccount = c;
    }

    public void setId(String id) {
        sId = id;
    }

    public void setIsbozhu(int bozhu) {
        nBozhuMe = bozhu;
    }

    public void setLogo(String logo) {
        sLogo = logo;
    }

    public void setName(String name) {
        this.sMyName = name;
    }


    /**
     * Rebuilds instances through the Parcel constructor, so it relies on that constructor's read
     * order.
     */
    public static final Parcelable.Creator<com.app.immsg.msg.PraiseCountMsgContent> CREATOR = new Parcelable.Creator<com.app.immsg.msg.PraiseCountMsgContent>() {

        @Override
        public com.app.immsg.msg.PraiseCountMsgContent createFromParcel(Parcel source) {
            return new com.app.immsg.msg.PraiseCountMsgContent(source);
        }

        @Override
        public com.app.immsg.msg.PraiseCountMsgContent[] newArray(int size) {
            return new com.app.immsg.msg.PraiseCountMsgContent[size];
        }
    };


}
