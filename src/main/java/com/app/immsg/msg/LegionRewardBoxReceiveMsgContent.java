/*
 * Converts a type-118 group notification between its JSON byte payload and object form. The byte
 * constructor decodes the payload with a charset name from StringDecryptor and parses a nested
 * group object and a nested user object, each only when present. It then lets the base class read
 * the cuuid. buildJson adds just the group object to the base class's JSON, and encode turns that
 * into bytes.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;
import io.rong.imlib.model.Message;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 领取宝箱 成功广播
 */
public class LegionRewardBoxReceiveMsgContent extends BaseNotificationMsgContent {

    public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");

    public LegionRewardBoxReceiveMsgContent(Parcel parcel) {
        super(parcel);
        // Parcel reads are positional, so the cuuid comes after the base constructor's own fields.
        _cuuid_ = ParcelUtils.readFromParcel(parcel);
    }

    public LegionRewardBoxReceiveMsgContent(byte[] data) {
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

            JSONObject userObj = jsonObj.optJSONObject(StringDecryptor.decrypt("", ""));
            if (null != userObj) {
                // The user object is read here, but buildJson writes only the group object, so
                // encoding a received message does not carry the user fields back out.
                parseUserJsonObj(userObj, false);
            }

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
                // A null from buildJson leaves data null, so encode returns null rather than an
                // empty array.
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
        return 118;
    }

    @Override
    public void onReceiveGroupNotification(Message data) {
        super.onReceiveGroupNotification(data);
    }
}
