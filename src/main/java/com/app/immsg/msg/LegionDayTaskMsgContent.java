/*
 * Converts a type-109 group notification between its JSON byte payload and object form. The byte
 * constructor turns the payload into text using a charset name from StringFogCrypto. It passes the
 * outer JSON to parseGroupJsonObj and a nested object to parseUserJsonObj, then lets the base
 * class read the cuuid. buildJson and encode run the same path back, adding group and user objects
 * to the base class's JSON.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;

import app.crypto2.StringFogCrypto;

import io.rong.common.ParcelUtils;
import io.rong.imlib.model.Message;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class LegionDayTaskMsgContent extends BaseNotificationMsgContent {

    public static final String MESSAGE_TAG = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * Parcel reads are positional, so the cuuid is read only after the base constructor has
     * consumed its own fields.
     */
    public LegionDayTaskMsgContent(Parcel parcel) {
        super(parcel);
        _cuuid_ = ParcelUtils.readFromParcel(parcel);
    }

    public LegionDayTaskMsgContent(byte[] data) {
        super(data);
        String result = null;
        try {
            result = new String(data, StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(result);
            // The whole outer object is passed here, so group fields are looked up at the top
            // level rather than in a nested object.
            parseGroupJsonObj(jsonObj);
            JSONObject userObj = jsonObj.optJSONObject(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // The false flag matches the one buildJson passes to buildUserJsonObj, which keeps
            // parsing and building in step.
            parseUserJsonObj(userObj, false);
            super.getCUUIDFromJson(jsonObj);
        } catch (JSONException e) {
            BeanHelper.logParseError("", "", StringDecryptor.decrypt("", ""), e);
        }

    }


    @Override
    public JSONObject buildJson() {
        //---------- 外层 json ----------
        JSONObject jsonObj = super.buildJson();

        //---------- 内层 group json ----------
        try {
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), buildGroupJsonObj());

            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), buildUserJsonObj(false));
            return jsonObj;
        } catch (JSONException e) {
            BeanHelper.logParseError("", "", StringDecryptor.decrypt("", ""), e);
            // A null result here makes encode return null bytes instead of a partial payload.
            return null;
        }
    }

    @Override
    public byte[] encode() {
        byte[] data = null;

        JSONObject jsonObj = buildJson();
        if (null != jsonObj) {
            try {
                data = jsonObj.toString().getBytes(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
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
        return 109;
    }

    @Override
    public void onReceiveGroupNotification(Message data) {
        super.onReceiveGroupNotification(data);
    }


}
