/*
 * Builds an ExclusiveInfo and an AccountInfo from two nested objects of one JSON message and
 * exposes them through getters alongside the class-level tag.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.app.immsg.bean.ExclusiveInfo;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountInfo;

import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class ExclusiveMessageContent extends AbsBaseMsgContent {

    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");
    public static final String TAG = StringDecryptor.decrypt("", "");

    private ExclusiveInfo mBean;
    private AccountInfo mAccountInfo;

    public ExclusiveMessageContent(String msg) {
        // A null or empty message returns early, so both getters return null.
        if (TextUtils.isEmpty(msg)) {
            return;
        }

        try {
            JSONObject jsonObj = new JSONObject(msg);
            JSONObject beanJsonObj = jsonObj.optJSONObject(StringDecryptor.decrypt("", ""));
            mBean = ExclusiveInfo.fromJson(beanJsonObj);
            JSONObject accountJsonObj = jsonObj.optJSONObject(StringDecryptor.decrypt("", ""));
            // The AccountInfo is created before its fields are read. If the account object is
            // absent, optJSONObject returns null, the next line throws, and the catch swallows it.
            // getAccountInfo then returns an instance with none of these three fields set.
            mAccountInfo = new AccountInfo();
            mAccountInfo.userId = accountJsonObj.optString(StringDecryptor.decrypt("", ""));
            mAccountInfo.nickname = accountJsonObj.optString(StringDecryptor.decrypt("", ""));
            mAccountInfo.avatarUrl = accountJsonObj.optString(StringDecryptor.decrypt("", ""));
        } catch (Exception e) {
        }
    }

    public AccountInfo getAccountInfo() {
        return mAccountInfo;
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public ExclusiveInfo getExclusiveInfo() {
        return mBean;
    }

}
