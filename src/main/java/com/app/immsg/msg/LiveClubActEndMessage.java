/*
 * Turns a JSON string into one activity-end event: a type, a timestamp, a mid and an extra string.
 * All values are set in the constructor and exposed only through getters, so an instance does not
 * change after it is built. Empty or null input returns early and leaves every field at its
 * default.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

/**
 * 活动结束（直播）
 */
@SuppressLint("ParcelCreator")
public class LiveClubActEndMessage extends AbsBaseMsgContent {

    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");
    public static final String TAG = StringDecryptor.decrypt("", "");



    private int type;

    private long timestamp;

    private String mid;//活动唯一标记

    private String extra;

    public LiveClubActEndMessage(String mJsonInfo) {
        // TextUtils.isEmpty is true for both null and "", so either input leaves type and
        // timestamp at 0 and mid and extra null.
        if (TextUtils.isEmpty(mJsonInfo)) {
            return;
        }
        try {
            // optString gives "" for a missing key, so mid is null only when the input was empty
            // or invalid JSON, and "" when the JSON simply lacked that key.
            JSONObject jsonObj = new JSONObject(mJsonInfo);
            type = jsonObj.optInt(StringDecryptor.decrypt("", ""));
            timestamp = jsonObj.optLong(StringDecryptor.decrypt("", ""));
            mid = jsonObj.optString(StringDecryptor.decrypt("", ""));
           extra = jsonObj.optString(StringDecryptor.decrypt("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public int getType() {
        return type;
    }


    public long getTimestamp() {
        return timestamp;
    }

    public String getMid() {
        return mid;
    }


    public String getExtra() {
        return extra;
    }

}
