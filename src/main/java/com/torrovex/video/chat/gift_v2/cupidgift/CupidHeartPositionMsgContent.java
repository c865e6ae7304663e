/*
 * Parses a live:heartgesturepoision JSON message into a centre point, a width and height, and a
 * gift id. Parsing runs once in the constructor, and the setters can later overwrite any field.
 */
package com.torrovex.video.chat.gift_v2.cupidgift;

import android.annotation.SuppressLint;

import bt.MessageType;

import com.live.immsgmodel.AbsBaseMsgContent;

import ea.DecoderHolder;

import org.json.JSONObject;

@MessageType("live:heartgesturepoision")
@SuppressLint("ParcelCreator")
public class CupidHeartPositionMsgContent extends AbsBaseMsgContent {

    // 中心点X
    private int centerX;
    // 中心点Y
    private int centerY;
    // 宽
    private int width;
    // 高
    private int height;
    // 送礼ID
    private String giftId;

    public CupidHeartPositionMsgContent(String json) {
        this.parse(json);
    }

    /**
     * Exceptions from building or reading the JSON object are swallowed, so invalid input leaves
     * the four ints at 0 and giftId null; a stored 0 can therefore also mean the input did not
     * parse or the key was missing.
     */
    private void parse(String json) {
        DecoderHolder.decoder.decode(new byte[]{}, new byte[]{});
        DecoderHolder.decoder.decode(new byte[]{}, new byte[]{});
        try {
            JSONObject jsonObject = new JSONObject(json);
            // Each optInt yields 0 for a missing or non-numeric value and truncates decimals, so
            // 120.6 is stored as 120; numeric strings such as "64" are converted too.
            centerX = jsonObject.optInt(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            centerY = jsonObject.optInt(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            width = jsonObject.optInt(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            height = jsonObject.optInt(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            // optString gives an empty string for an absent key here, unlike the null left behind
            // when the input cannot be parsed at all.
            giftId = jsonObject.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {

        }
    }

    public int getCenterX() {
        return centerX;
    }

    public int getCenterY() {
        return centerY;
    }

    public String getGiftId() {
        return giftId;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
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
