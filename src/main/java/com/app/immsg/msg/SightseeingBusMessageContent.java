/*
 * Chat-room message whose payload is a SightseeingBusInfo built from a JSON string. The
 * constructor does the parsing once, and getSightseeingBusData returns the result, or null when
 * the input was empty or anything in the parse failed.
 */
package com.app.immsg.msg;

import android.text.TextUtils;

import com.app.bus.bean.SightseeingBusInfo;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import app.crypto9.StringCrypto;

import org.json.JSONObject;

public class SightseeingBusMessageContent extends AbsBaseMsgContent {
    public static final String CM_MESSAGE_TAG = StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    private SightseeingBusInfo mSightseeingBusData;

    public SightseeingBusMessageContent(String cmData) {
        if (TextUtils.isEmpty(cmData)) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(cmData);
            // SightseeingBusInfo.parse receives both one string field and the whole object. A
            // missing field makes getString throw before parse runs, and any exception from parse
            // itself is also caught, leaving the data null.
            mSightseeingBusData = SightseeingBusInfo.parse(jsonObject.getString(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))), jsonObject);
        } catch (Exception e) {
        }
    }

    public SightseeingBusInfo getSightseeingBusData() {
        return mSightseeingBusData;
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }
}
