/*
 * Carries one user id and an integer end-message type, and converts them to and from a JSON byte
 * array or reads them from a Parcel. The byte-array constructor and encode use the same two keys,
 * and base-class common data travels in the same object. The Parcel constructor reads common data
 * first, then the id, then the type. Send and show probabilities are fixed at 1 for every mode.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class InteractSevenEndUserMsgContent extends BaseContent {
    public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");
    private int endMsgType;
    private String endUserId;

    public InteractSevenEndUserMsgContent(String endUserId) {
        this.endMsgType = 0;
        this.endUserId = endUserId;
    }

    /**
     * The bytes are decoded as text using the charset name returned by StringDecryptor. A missing
     * id becomes "" and a missing type becomes 0 through optInt. If JSON parsing throws, the
     * exception is caught and endMsgType keeps its preset 0.
     */
    public InteractSevenEndUserMsgContent(byte[] data) {
        this.endMsgType = 0;
        String json;
        try {
            json = new String(data, StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            json = null;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            readCommonDataFromJson(jsonObject);
            this.endUserId = jsonObject.optString(StringDecryptor.decrypt("", ""), "");
            this.endMsgType = jsonObject.optInt(StringDecryptor.decrypt("", ""));
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }

    /**
     * The read order is fixed as common data, then endUserId, then endMsgType, so the Parcel must
     * have been written in exactly that order.
     */
    public InteractSevenEndUserMsgContent(Parcel in) {
        this.endMsgType = 0;
        readCommonDataFromParcel(in);
        this.endUserId = ParcelUtils.readFromParcel(in);
        this.endMsgType = ParcelUtils.readIntFromParcel(in);
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            writeCommonDataToJson(jsonObject);
            jsonObject.put(StringDecryptor.decrypt("", ""), this.endUserId);
            jsonObject.put(StringDecryptor.decrypt("", ""), this.endMsgType);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
        try {
            return jsonObject.toString().getBytes(StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e2) {
            e2.printStackTrace();
            return null;
        }
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    @Override
    public double probabilityOfSend(int mode) {
        return 1.0d;
    }

    @Override
    public double probabilityOfShow(int mode) {
        return 1.0d;
    }

    public String getEndUserId() {
        return this.endUserId;
    }
}
