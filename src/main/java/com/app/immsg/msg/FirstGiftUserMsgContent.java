/*
 * Describes a user's first-gift or entry event: a type (TYPE_ENTER or TYPE_GIFT), a gift count and
 * the user's id, name and logo. It can be built from explicit values, from a Parcel, or from JSON
 * bytes, and encode writes the five values plus shared common data into JSON bytes. The Parcel and
 * JSON constructors assign through the setters, so setUserId, which overrides a base-class method,
 * is the path by which the id is stored. It is sent and shown only when the given level is 0 or
 * below.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class FirstGiftUserMsgContent extends BaseContent {

    /*
        进房类型
     */
    public static final int TYPE_ENTER = 1;
    /*
        送礼类型
     */
    public static final int TYPE_GIFT = 2;

    public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");
    /**
     * Expected to hold TYPE_ENTER or TYPE_GIFT, though no check enforces this; parsed payloads
     * without the key give 0.
     */
    private int msgType;
    private int giftCount;
    private String userId;
    private String userName;
    private String userLogo;

    public FirstGiftUserMsgContent(Parcel in) {
        // Read positionally: type, count, id, name, logo, then common data; the writer must use
        // this order.
        setMsgType(ParcelUtils.readIntFromParcel(in));
        setGiftCount(ParcelUtils.readIntFromParcel(in));
        setUserId(ParcelUtils.readFromParcel(in));
        setUserName(ParcelUtils.readFromParcel(in));
        setUserLogo(ParcelUtils.readFromParcel(in));
        readCommonDataFromParcel(in);
    }

    public FirstGiftUserMsgContent() {
    }

    /**
     * Only sets the five own fields; no common data is filled here.
     */
    public FirstGiftUserMsgContent(int msgType, int giftCount, String userId, String userName, String userLogo) {
        this.msgType = msgType;
        this.giftCount = giftCount;
        this.userId = userId;
        this.userName = userName;
        this.userLogo = userLogo;
    }

    public FirstGiftUserMsgContent(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);

            // A missing or non-numeric value falls back to 0, which matches neither type constant.
            setMsgType(jsonObject.optInt(StringDecryptor.decrypt("", ""), 0));
            setGiftCount(jsonObject.optInt(StringDecryptor.decrypt("", ""), 0));
            // optString returns an empty string, not null, for absent keys.
            setUserId(jsonObject.optString(StringDecryptor.decrypt("", "")));
            setUserName(jsonObject.optString(StringDecryptor.decrypt("", "")));
            setUserLogo(jsonObject.optString(StringDecryptor.decrypt("", "")));

            readCommonDataFromJson(jsonObject);
        } catch (JSONException e) {
            // A parse error leaves the remaining fields at their defaults: 0 for the ints and null
            // for the strings.
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecryptor.decrypt("", ""), msgType);
            jsonObject.put(StringDecryptor.decrypt("", ""), giftCount);
            jsonObject.put(StringDecryptor.decrypt("", ""), userId);
            jsonObject.put(StringDecryptor.decrypt("", ""), userName);
            jsonObject.put(StringDecryptor.decrypt("", ""), userLogo);
            writeCommonDataToJson(jsonObject);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }

        byte[] data = null;
        try {
            // If the charset is unsupported, data stays null and is returned as such.
            data = jsonObject.toString().getBytes(StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return data;
    }

    @Override
    public double probabilityOfSend(int userLevel) {
        // Example: userLevel 0 gives 1, while any positive level such as 5 gives 0.
        if (userLevel > 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public double probabilityOfShow(int liveroomLevel) {
        // Same rule for display: liveroomLevel 2 gives 0, and 0 or a negative value gives 1.
        if (liveroomLevel > 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserLogo() {
        return userLogo;
    }

    public void setUserLogo(String userLogo) {
        this.userLogo = userLogo;
    }
}
