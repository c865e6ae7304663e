/*
 * Holds a small two-field message, a URL and a user id, built from raw UTF-style bytes or from a
 * JSON string. Both parsing constructors read the same two keys and silently ignore any failure,
 * so a bad payload leaves null fields. Setters let a caller build one by hand through the empty
 * constructor. Both probability methods return 0 for every type.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;
import android.support.v4.media.a_2;
import android.text.TextUtils;

import com.app.game.pk.rendabex.StringBuilderUtils;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class LiveNonSignTaskMsgContent extends BaseContent {
    public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");
    private String mLightNcUrl;
    private String uid;

    /**
     * Unlike the String constructor there is no empty check; empty or malformed bytes throw inside
     * the try and leave both fields null.
     */
    public LiveNonSignTaskMsgContent(byte[] data) {

        try {
            String json = new String(data, StringDecryptor.decrypt("", ""));
            JSONObject jsonObject = new JSONObject(json);
            mLightNcUrl = jsonObject.optString(StringDecryptor.decrypt("", ""));
            uid = jsonObject.optString(StringDecryptor.decrypt("", ""));
        } catch (Exception e) {
        }

    }

    /**
     * Returns early on null or empty text, so both fields stay null.
     */
    public LiveNonSignTaskMsgContent(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(msg);
            mLightNcUrl = jsonObject.optString(StringDecryptor.decrypt("", ""));
            uid = jsonObject.optString(StringDecryptor.decrypt("", ""));

        } catch (Exception e) {
        }
    }

    public LiveNonSignTaskMsgContent() {
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    public void setLightNcUrl(String url) {
        this.mLightNcUrl = url;
    }

    public String getLightNcUrl() {
        return this.mLightNcUrl;
    }

    public String getUid() {
        return this.uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public double probabilityOfShow(int type) {
        return 0;
    }

    @Override
    public double probabilityOfSend(int type) {
        return 0;
    }

    @Override
    public String toString() {
        // Builds the text in order: a leading label, the uid wrapped in quotes by the helper, then
        // the URL and a closing brace added by a_2.o.
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt("", ""));
        StringBuilderUtils.appendValueCharAndText(sb, uid, '\'', "", "");
        return a_2.o(sb, mLightNcUrl, '}');
    }
}
