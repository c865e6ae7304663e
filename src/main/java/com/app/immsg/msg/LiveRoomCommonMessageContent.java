/*
 * Reads a room message whose useful fields sit inside a JSON object that is itself stored as a
 * string under one key. The constructor parses the outer object, takes that string and parses it a
 * second time, then copies the sender, gift, style and jump values into private fields with
 * getters. Any failure is swallowed, so bad input leaves strings null and numbers 0.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class LiveRoomCommonMessageContent extends AbsBaseMsgContent {
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");
    public static final String TAG = StringDecryptor.decrypt("", "");

    private String senderName;
    private String senderUid;
    private int styleNo;
    private String giftImg;
    private String jumpUrl;
    private int giftLockType;
    private int giftSubType;

    public LiveRoomCommonMessageContent(String msg) {
        // Null or empty text returns before parsing, leaving all fields at null or 0.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(msg);
            // The inner data arrives as text, not as a nested object; if the key is missing,
            // optString gives an empty string and the second parse below throws.
            String data = jsonObject.optString(StringDecryptor.decrypt("", ""));
            // A failure here happens before any field is assigned, so either every field is read
            // or none are.
            JSONObject liveRoomCommonObj = new JSONObject(data);
            senderName = liveRoomCommonObj.optString(StringDecryptor.decrypt("", ""));
            senderUid = liveRoomCommonObj.optString(StringDecryptor.decrypt("", ""));
            giftImg = liveRoomCommonObj.optString(StringDecryptor.decrypt("", ""));
            giftLockType = liveRoomCommonObj.optInt(StringDecryptor.decrypt("", ""));
            giftSubType = liveRoomCommonObj.optInt(StringDecryptor.decrypt("", ""));
            styleNo = liveRoomCommonObj.optInt(StringDecryptor.decrypt("", ""));
            // The lookups after a successful second parse do not throw; a missing key gives an
            // empty string or 0.
            jumpUrl = liveRoomCommonObj.optString(StringDecryptor.decrypt("", ""));
        } catch (Exception e) {
        }
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderUid() {
        return senderUid;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public int getStyleNo() {
        return styleNo;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public int getGiftLockType() {
        return giftLockType;
    }

    public int getGiftSubType() {
        return giftSubType;
    }
}
