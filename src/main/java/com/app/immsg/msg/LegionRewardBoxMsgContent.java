/*
 * Converts a type-117 group notification between its JSON byte payload and object form, carrying
 * group fields, an expiry value, two ids and a status. The byte constructor decodes the payload
 * with a charset name from StringDecryptor, parses an optional nested group object and the
 * top-level values, and lets the base class read the cuuid. buildJson writes these values back
 * onto the base class's JSON and adds a nested gift object only when mGiftInfo is set. encode
 * turns the result into bytes.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.letter.data.LegionRewardBoxGiftInfo;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;
import io.rong.imlib.model.Message;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 家族宝箱消息
 */
public class LegionRewardBoxMsgContent extends BaseNotificationMsgContent {

    public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");

    public long expiredAt;
    public String actId;
    public String boxId;
    /**
     * Filled only by callers and never by the byte constructor, so a received message has no gift
     * data until one is assigned.
     */
    public LegionRewardBoxGiftInfo mGiftInfo;
    public int currentStatus;

    public LegionRewardBoxMsgContent(Parcel parcel) {
        super(parcel);
        _cuuid_ = ParcelUtils.readFromParcel(parcel);
    }

    public LegionRewardBoxMsgContent(byte[] data) {
        super(data);

        String result = null;
        try {
            result = new String(data, StringDecryptor.decrypt("", ""));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(result);
            JSONObject groupObj = jsonObj.optJSONObject(StringDecryptor.decrypt("", ""));
            if (null != groupObj) {
                parseGroupJsonObj(groupObj);
            }

            expiredAt = jsonObj.optLong(StringDecryptor.decrypt("", ""));
            // optString gives an empty string rather than null when the key is missing.
            actId = jsonObj.optString(StringDecryptor.decrypt("", ""));
            boxId = jsonObj.optString(StringDecryptor.decrypt("", ""));
            // The status is not read from the payload: every message built from bytes starts at 0,
            // while buildJson still writes whatever value the field holds.
            currentStatus = 0;

            super.getCUUIDFromJson(jsonObj);
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }


    @Override
    public JSONObject buildJson() {
        //---------- 外层 json ----------
        JSONObject jsonObj = super.buildJson();
        try {
            //---------- 内层 json ----------
            jsonObj.put(StringDecryptor.decrypt("", ""), buildGroupJsonObj());

            jsonObj.put(StringDecryptor.decrypt("", ""), expiredAt);
            jsonObj.put(StringDecryptor.decrypt("", ""), currentStatus);

            jsonObj.put(StringDecryptor.decrypt("", ""), actId);
            jsonObj.put(StringDecryptor.decrypt("", ""), boxId);

            //---------- 内层 json ----------
            if (null != mGiftInfo) {
                JSONObject dataObj = new JSONObject();
                dataObj.put(StringDecryptor.decrypt("", ""), mGiftInfo.rewardIcon);
                dataObj.put(StringDecryptor.decrypt("", ""), mGiftInfo.rewardName);
                dataObj.put(StringDecryptor.decrypt("", ""), mGiftInfo.rewardCount);

                jsonObj.put(StringDecryptor.decrypt("", ""), dataObj);
            }
            return jsonObj;
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
            return null;
        }
    }

    @Override
    public byte[] encode() {
        byte[] data = null;

        JSONObject jsonObj = buildJson();
        if (null != jsonObj) {
            try {
                data = jsonObj.toString().getBytes(StringDecryptor.decrypt("", ""));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        return data;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }


    @Override
    public int getType() {
        return 117;
    }

    @Override
    public void onReceiveGroupNotification(Message data) {
        super.onReceiveGroupNotification(data);
    }
}
