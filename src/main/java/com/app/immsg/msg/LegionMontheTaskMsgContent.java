/*
 * Converts a type-108 group notification between its JSON byte payload and object form. The byte
 * constructor decodes the payload with a charset name from StringFogCrypto and parses the nested
 * group object. It then reads type, curr_exp and task_exp from the top level and lets the base
 * class read the cuuid. buildJson writes the same values back onto the base class's JSON, and
 * encode turns the result into bytes.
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

public class LegionMontheTaskMsgContent extends BaseNotificationMsgContent {

    public static final String MESSAGE_TAG = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * These top-level values are copied from the payload and written back unchanged by buildJson;
     * each stays 0 when its key is absent.
     */
    public int type;
    public long task_exp;
    public long curr_exp;

    public LegionMontheTaskMsgContent(Parcel parcel) {
        super(parcel);
        // Parcel reads are positional, so the cuuid is read after the base constructor's own
        // fields.
        _cuuid_ = ParcelUtils.readFromParcel(parcel);
    }

    public LegionMontheTaskMsgContent(byte[] data) {
        super(data);

        String result = null;
        try {
            result = new String(data, StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(result);
            JSONObject groupObj = jsonObj.optJSONObject(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            parseGroupJsonObj(groupObj);

            // optInt and optLong fall back to 0 on a missing or unparseable value and coerce
            // numeric text, so a payload value of "5" gives 5 while "abc" gives 0.
            type = jsonObj.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            curr_exp = jsonObj.optLong(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            task_exp = jsonObj.optLong(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

            super.getCUUIDFromJson(jsonObj);
        } catch (JSONException e) {
            BeanHelper.logParseError("", "", StringDecryptor.decrypt("", ""), e);
        }
    }


    @Override
    public JSONObject buildJson() {
        //---------- 外层 json ----------
        JSONObject jsonObj = super.buildJson();

        try {
            //---------- 内层 group json ----------
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), buildGroupJsonObj());

            // Each field goes under its own key at the top level, beside the group object,
            // mirroring where the constructor reads it.
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), type);
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), curr_exp);
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), task_exp);
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + _cuuid_);
            return jsonObj;
        } catch (JSONException e) {
            BeanHelper.logParseError("", "", StringDecryptor.decrypt("", ""), e);
            // Returning null makes encode produce null bytes instead of a partial payload.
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
        return 108;
    }

    @Override
    public void onReceiveGroupNotification(Message data) {
        super.onReceiveGroupNotification(data);
    }


}
