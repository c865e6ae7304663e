/*
 * Carries a group notification that reports a numeric progress value. The byte constructor parses
 * an optional nested group object and a process integer, and buildJson writes the group object
 * back alongside process for encode. MESSAGE_TAG and type code 115 identify the message, and
 * received notifications pass straight to the base class.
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

public class LegionBoxProgressMsgContent extends BaseNotificationMsgContent {

    /**
     * Progress value from the payload; optInt leaves it at 0 when the key is missing or not a
     * number.
     */
    public int process;

    public static final String MESSAGE_TAG = StringFogCrypto.decrypt(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

    @Override
    public int getType() {
        return 115;
    }

    /**
     * A missing group object is skipped rather than parsed, so the group fields keep their
     * base-class state. A JSONException is logged and parsing stops at that point.
     */
    public LegionBoxProgressMsgContent(byte[] data) {

        super(data);

        String jsonStr = null;
        try {
            jsonStr = new String(data, StringFogCrypto.decrypt(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            JSONObject groupObj = jsonObj.optJSONObject(StringFogCrypto.decrypt(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (groupObj != null) {
                parseGroupJsonObj(groupObj);
            }

            this.process = jsonObj.optInt(StringFogCrypto.decrypt(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));

            super.getCUUIDFromJson(jsonObj);// 获取cuuid

        } catch (JSONException e) {
            BeanHelper.logParseError("", "", StringDecryptor.decrypt("", ""), e);
        }
    }

    /**
     * Restores only the cuuid after the base fields; process is not read here and stays 0.
     */
    public LegionBoxProgressMsgContent(Parcel in) {
        super(in);
        this._cuuid_ = ParcelUtils.readFromParcel(in);
    }

    /**
     * Adds the group object from buildGroupJsonObj and process to the base JSON. It returns null
     * after logging a JSONException, which makes encode return null too.
     */
    @Override
    public JSONObject buildJson() {

        JSONObject jsonObj = super.buildJson();
        try {

            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), buildGroupJsonObj());
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), this.process);

            return jsonObj;

        } catch (JSONException e) {
            BeanHelper.logParseError("", "", StringDecryptor.decrypt("", ""), e);
        }

        return null;
    }

    /**
     * Encodes with the charset the byte constructor decodes with. Returns null when buildJson
     * fails or the charset is unsupported.
     */
    @Override
    public byte[] encode() {

        JSONObject jsonObj = buildJson();

        if (jsonObj != null) {
            try {
                return jsonObj.toString().getBytes(StringFogCrypto.decrypt(
                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    @Override
    public void onReceiveGroupNotification(Message message) {
        super.onReceiveGroupNotification(message);
    }
}
