/*
 * Decodes a CM JSON payload into a gift id and an integer lock type, exposes both through getters
 * and setters, and returns CM_MESSAGE_TAG as its tag.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class CupidHeartGuideMsgContent extends AbsBaseMsgContent {
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");

    private String giftId;
    private int lockType;

    public CupidHeartGuideMsgContent(String cmContent) {
        parse(cmContent);
    }

    /**
     * A missing key gives an empty gift id or a lock type of 0. If parsing throws, the exception
     * is caught and the object is still built, with giftId null and lockType 0.
     */
    private void parse(String cmContent) {
        try {
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
            JSONObject jsonObject = new JSONObject(cmContent);
            this.giftId = jsonObject.optString(StringDecryptor.decrypt("", ""));
            this.lockType = jsonObject.optInt(StringDecryptor.decrypt("", ""));
        } catch (Exception e) {}
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public String getGiftId() {
        return this.giftId;
    }

    public int getLockType() {
        return this.lockType;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setLockType(int lockType) {
        this.lockType = lockType;
    }
}
