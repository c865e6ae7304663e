/*
 * Decodes a CM JSON payload into a gift id plus a rectangle given by its center point and its
 * width and height. All values are plain fields with getters and setters. Parsing happens once in
 * the constructor, and nothing here encodes the fields back to JSON.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class CupidHeartPositionMsgContent extends AbsBaseMsgContent {
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");

    private String giftId;
    private int height;
    private int width;
    private int centerX;
    private int centerY;

    public CupidHeartPositionMsgContent(String cmContent) {
        parse(cmContent);
    }

    /**
     * The numbers use optInt, so an absent key reads as 0, and a missing size cannot be told apart
     * from a zero size. If the JSON fails to parse, all four ints stay 0 and giftId stays null.
     */
    private void parse(String cmContent) {
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        try {
            JSONObject jsonObject = new JSONObject(cmContent);
            this.centerX = jsonObject.optInt(StringDecryptor.decrypt("", ""));
            this.centerY = jsonObject.optInt(StringDecryptor.decrypt("", ""));
            this.width = jsonObject.optInt(StringDecryptor.decrypt("", ""));
            this.height = jsonObject.optInt(StringDecryptor.decrypt("", ""));
            this.giftId = jsonObject.optString(StringDecryptor.decrypt("", ""));
        } catch (Exception e) {}
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public int getCenterX() {
        return this.centerX;
    }

    public int getCenterY() {
        return this.centerY;
    }

    public String getGiftId() {
        return this.giftId;
    }

    public int getHeight() {
        return this.height;
    }

    public int getWidth() {
        return this.width;
    }

    public void setCenterX(int centerX) {
        this.centerX = centerX;
    }

    public void setCenterY(int centerY) {
        this.centerY = centerY;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
