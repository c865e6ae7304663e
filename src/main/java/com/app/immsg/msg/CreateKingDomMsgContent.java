/*
 * Moves one integer, cost, between a notification's JSON payload and this object, alongside the
 * fields that BaseNotificationMsgContent handles. The byte constructor decodes the text, reads
 * cost and then the cuuid. buildJson adds cost to the parent's JSON, and getType reports 13.
 */
package com.app.immsg.msg;

import android.os.Parcel;

import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;

import app.crypto2.StringFogCrypto;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateKingDomMsgContent extends BaseNotificationMsgContent {
    public static final String MESSAGE_TAG = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public int cost;

    public CreateKingDomMsgContent(Parcel in) {
        super(in);
    }

    public CreateKingDomMsgContent(byte[] data) {
        super(data);
        String jsonStr = null;
        try {
            jsonStr = new String(data, StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // optInt yields 0 when the key is absent or not numeric, so a missing cost reads as 0
            // instead of raising.
            cost = jsonObj.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

            super.getCUUIDFromJson(jsonObj);
        } catch (JSONException e) {
            BeanHelper.logParseError("", "", StringDecryptor.decrypt("", ""), e);
        }
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    @Override
    public JSONObject buildJson() {
        JSONObject jsonObj = super.buildJson();
        try {
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), cost);
        } catch (JSONException e) {
            // The parent's JSON is discarded as well, so callers of buildJson must handle a null
            // result.
            BeanHelper.logParseError("", "", StringDecryptor.decrypt("", ""), e);
            return null;
        }

        return jsonObj;
    }

    @Override
    public int getType() {
        return 13;
    }
}
