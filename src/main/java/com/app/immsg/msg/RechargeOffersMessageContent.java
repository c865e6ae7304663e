/*
 * Wraps recharge offer data parsed from a JSON string into a RechargeOffersBean and identifies it
 * with a fixed tag. If the input is empty or null, or parsing throws any exception, the data stays
 * null.
 */
package com.app.immsg.msg;

import android.text.TextUtils;

import com.app.immsg.bean.RechargeOffersBean;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import crypto.StringCipher;

import org.json.JSONObject;

public class RechargeOffersMessageContent extends AbsBaseMsgContent {

    public static final String CM_MESSAGE_TAG = StringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    private RechargeOffersBean mRechargeOffersBean;

    public RechargeOffersMessageContent(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }

        try {
            mRechargeOffersBean = RechargeOffersBean.fromJson("", new JSONObject(json));
        } catch (Exception e) {
        }
    }

    /**
     * Null when the constructor got empty input or parsing failed, so callers must check before
     * use.
     */
    public RechargeOffersBean getData() {
        return mRechargeOffersBean;
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }
}
