/*
 * Turns a JSON string into an activity-start event: a SuperScreenInfo built from the same raw
 * text, plus a timestamp read from it. Both values are set only in the constructor and exposed
 * through getters.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.app.immsg.bean.SuperScreenInfo;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

/**
 * 活动开始（直播）
 */
@SuppressLint("ParcelCreator")
public class LiveClubActStartMessage extends AbsBaseMsgContent {

    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");
    public static final String TAG = StringDecryptor.decrypt("", "");


    private SuperScreenInfo liveClubActData;

    private long timestamp;


    public LiveClubActStartMessage(String mJsonInfo) {
        // Null or "" input returns at once, so getLiveClubActData gives null and getTimestamp
        // gives 0.
        if (TextUtils.isEmpty(mJsonInfo)) {
            return;
        }
        try {
            // Parsing the text first means invalid JSON throws before SuperScreenInfo is built,
            // leaving liveClubActData null; if the SuperScreenInfo constructor throws, the
            // timestamp stays 0.
            JSONObject jsonObj = new JSONObject(mJsonInfo);
            liveClubActData = new SuperScreenInfo(mJsonInfo);
            // optLong gives 0 when the key is missing or not numeric.
            timestamp = jsonObj.optLong(StringDecryptor.decrypt("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public SuperScreenInfo getLiveClubActData() {
        return liveClubActData;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
