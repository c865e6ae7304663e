/*
 * Holds a two-field message, an icon and a user id, parsed from bytes or a JSON string in the same
 * way as the non-sign task message. Failures are swallowed, so bad input leaves null fields, and
 * setters allow manual construction. Both probability methods report 0 whatever type is passed,
 * and toString joins the uid and icon into one line.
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
public class LiveNoncontractedAnchorLightContent extends BaseContent {
    public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");
    private String mIcon;
    private String uid;


    /**
     * There is no empty check here; empty or malformed bytes fail inside the try and leave mIcon
     * and uid null.
     */
    public LiveNoncontractedAnchorLightContent(byte[] data) {

        try {
            String json = new String(data, StringDecryptor.decrypt("", ""));
            JSONObject jsonObject = new JSONObject(json);
            mIcon = jsonObject.optString(StringDecryptor.decrypt("", ""));
            uid = jsonObject.optString(StringDecryptor.decrypt("", ""));
        } catch (Exception e) {
        }

    }

    /**
     * Null or empty text returns before parsing, leaving both fields null.
     */
    public LiveNoncontractedAnchorLightContent(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(msg);
            mIcon = jsonObject.optString(StringDecryptor.decrypt("", ""));
            uid = jsonObject.optString(StringDecryptor.decrypt("", ""));

        } catch (Exception e) {
        }
    }

    public LiveNoncontractedAnchorLightContent() {
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    public void setIcon(String icon) {
        this.mIcon = icon;
    }

    public String getIcon() {
        return this.mIcon;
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
        // Order matters for the output: label first, then the quoted uid, then the icon and a
        // closing brace added by a_2.o.
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt("", ""));
        StringBuilderUtils.appendValueCharAndText(sb, uid, '\'', "", "");
        return a_2.o(sb, mIcon, '}');
    }
}
