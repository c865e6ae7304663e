/*
 * Chat-room message naming one target uid, filled from a JSON string given to the constructor.
 * Empty input or any parse error leaves the uid null, so readers of getTargetUid must handle null.
 */
package com.app.immsg.msg;

import android.text.TextUtils;

import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import app.crypto9.StringCrypto;

import org.json.JSONObject;

public class SightseeingBusBoardingMessageContent extends AbsBaseMsgContent {
    /**
     * Computed once at class load by passing two StringDecryptor results through StringCrypto.
     */
    public static final String CM_MESSAGE_TAG = StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public String mTargetUid;

    public SightseeingBusBoardingMessageContent(String cmData) {
        if (TextUtils.isEmpty(cmData)) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(cmData);
            // getString throws when the key is absent; the catch below keeps mTargetUid null in
            // that case.
            mTargetUid = jsonObject.getString(StringCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (Exception e) {
        }
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public String getTargetUid() {
        return mTargetUid;
    }
}
