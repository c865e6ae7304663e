/*
 * Carries the end of an interaction as one integer type code, next to BaseContent's common data.
 * The int constructor builds an outgoing message, and encode writes common data and the code into
 * JSON bytes. The byte[] and Parcel constructors read them back; the Parcel path reads common data
 * first and the code second, and depends on that sequence.
 */
package com.app.immsg.msg;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class InteractEndMsgContent extends BaseContent {
    public static final String MESSAGE_TAG = StringDecryptor.decrypt("","");
    /**
     * Values are not checked here; a payload missing the key, or one that fails to parse, leaves
     * 0.
     */
    private int endMsgType;
    public static final Parcelable.Creator<InteractEndMsgContent> CREATOR = new Parcelable.Creator<InteractEndMsgContent>() {
        @Override
        public InteractEndMsgContent createFromParcel(Parcel in) {
            return new InteractEndMsgContent(in);
        }

        @Override
        public InteractEndMsgContent[] newArray(int size) {
            return new InteractEndMsgContent[size];
        }
    };

    public InteractEndMsgContent(int endMsgType) {
        this.endMsgType = endMsgType;
    }

    /**
     * Reverses encode: decodes the bytes with the charset named through StringDecryptor, then
     * reads common data and the code by key.
     */
    public InteractEndMsgContent(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, StringDecryptor.decrypt("",""));
        } catch (UnsupportedEncodingException e1) {
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            readCommonDataFromJson(jsonObj);
            endMsgType = jsonObj.optInt(StringDecryptor.decrypt("",""), 0);
        } catch (JSONException e) {
            StringDecryptor.decrypt("","");
            e.getMessage();
        }
    }

    /**
     * Positional read: common data, then endMsgType; swapping them would misread both.
     */
    public InteractEndMsgContent(Parcel in) {
        readCommonDataFromParcel(in);
        endMsgType = ParcelUtils.readIntFromParcel(in);
    }

    public int getEndMsgType() {
        return endMsgType;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    /**
     * If writeCommonDataToJson throws, endMsgType is never added and the receiver decodes code 0;
     * null comes back only when the charset name is unsupported.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            writeCommonDataToJson(jsonObj);
            jsonObj.put(StringDecryptor.decrypt("",""), endMsgType);
        } catch (JSONException e) {
            StringDecryptor.decrypt("","");
            e.getMessage();
        }

        try {
            return jsonObj.toString().getBytes(StringDecryptor.decrypt("",""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Fixed at 1 for any netType, for sending and showing alike.
     */
    @Override
    public double probabilityOfSend(int netType) {
        return 1;
    }

    @Override
    public double probabilityOfShow(int netType) {
        return 1;
    }

}
