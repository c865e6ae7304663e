/*
 * Carries the id of the user whose interaction ended, next to BaseContent's common data. The
 * String constructor builds an outgoing message, and encode writes common data and the id as JSON
 * bytes. The byte[] constructor reads them back by key, while the Parcel constructor reads common
 * data first and then the id.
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

public class InteractEndUserMsgContent extends BaseContent {
    public static final String MESSAGE_TAG = StringDecryptor.decrypt("","");
    /**
     * Decodes to an empty string when the payload lacks the key, but stays null if JSON parsing
     * fails, since the field has no initializer.
     */
    private String endUserId;
    public static final Parcelable.Creator<InteractEndUserMsgContent> CREATOR = new Parcelable.Creator<InteractEndUserMsgContent>() {
        @Override
        public InteractEndUserMsgContent createFromParcel(Parcel in) {
            return new InteractEndUserMsgContent(in);
        }

        @Override
        public InteractEndUserMsgContent[] newArray(int size) {
            return new InteractEndUserMsgContent[size];
        }
    };

    public InteractEndUserMsgContent(String endUserId) {
        this.endUserId = endUserId;
    }

    /**
     * Decodes with the charset named through StringDecryptor; common data is read before the id,
     * though both lookups go by key.
     */
    public InteractEndUserMsgContent(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, StringDecryptor.decrypt("",""));
        } catch (UnsupportedEncodingException e1) {
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            readCommonDataFromJson(jsonObj);
            endUserId = jsonObj.optString(StringDecryptor.decrypt("",""), "");
        } catch (JSONException e) {
            StringDecryptor.decrypt("","");
            e.getMessage();
        }
    }

    /**
     * Positional read that depends on common data coming before the id in the parcel.
     */
    public InteractEndUserMsgContent(Parcel in) {
        readCommonDataFromParcel(in);
        endUserId = ParcelUtils.readFromParcel(in);
    }

    public String getEndUserId() {
        return endUserId;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    /**
     * A null endUserId is dropped by JSONObject.put, so the receiver reads an empty string; null
     * is returned only on an unsupported charset name.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            writeCommonDataToJson(jsonObj);
            jsonObj.put(StringDecryptor.decrypt("",""), endUserId);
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
     * Fixed at 1 for any netType, for both sending and showing.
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
