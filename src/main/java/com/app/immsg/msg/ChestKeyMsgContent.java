/*
 * Carries a user id and a key count as JSON bytes together with the base common data. encode
 * writes them, the byte[] constructor reads them back, and the Parcel constructor reads them by
 * position. Its probability methods allow showing or sending only while the count passed in is not
 * positive.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class ChestKeyMsgContent extends BaseContent {

    public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");
    private String userId;
    private int keyCount;

    public void setKeyCount(int keyCount) {
        this.keyCount = keyCount;
    }

    /**
     * Overrides the base setter to fill this class's own userId, which getUserId and encode read.
     */
    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public ChestKeyMsgContent(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            setUserId(jsonObject.optString(StringDecryptor.decrypt("", "")));
            // Missing keys give an empty user id and a count of 0. A JSONException skips reading
            // the common data and is only printed.
            setKeyCount(jsonObject.optInt(StringDecryptor.decrypt("", ""), 0));

            readCommonDataFromJson(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Leaves userId null and keyCount 0 until the setters run. Encoding a null userId drops that
     * key.
     */
    public ChestKeyMsgContent() {

    }

    public int getKeyCount() {
        return keyCount;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public byte[] encode() {
        JSONObject requestJsonObject = new JSONObject();
        try {
            requestJsonObject.put(StringDecryptor.decrypt("", ""), userId);
            requestJsonObject.put(StringDecryptor.decrypt("", ""), keyCount);

            writeCommonDataToJson(requestJsonObject);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }

        try {
            return requestJsonObject.toString().getBytes(StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Read by position: the user id, then the count, then the common data.
     */
    public ChestKeyMsgContent(Parcel in) {
        setUserId(ParcelUtils.readFromParcel(in));
        setKeyCount(ParcelUtils.readIntFromParcel(in));
        readCommonDataFromParcel(in);
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    @Override
    public double probabilityOfShow(int count) {
        // Example: a count of 0 returns 1, and a count of 1 or more returns 0, so any positive
        // count blocks. probabilityOfSend applies the same rule to currentSendCount.
        if (count > 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public double probabilityOfSend(int currentSendCount) {
        if (currentSendCount > 0) {
            return 0;
        } else {
            return 1;
        }
    }

}
