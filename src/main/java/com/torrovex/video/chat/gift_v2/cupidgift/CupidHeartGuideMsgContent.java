/*
 * Parses a live:cupidheartguide JSON message into a gift id and an integer lock type, once, in the
 * constructor.
 */
package com.torrovex.video.chat.gift_v2.cupidgift;

import android.annotation.SuppressLint;

import bt.MessageType;

import com.live.immsgmodel.AbsBaseMsgContent;

import ea.DecoderHolder;

import org.json.JSONObject;

@MessageType("live:cupidheartguide")
@SuppressLint("ParcelCreator")
public class CupidHeartGuideMsgContent extends AbsBaseMsgContent {

    // 送礼ID
    private String giftId;
    private int lockType;

    public CupidHeartGuideMsgContent(String json) {
        parse(json);
    }

    /**
     * All exceptions are swallowed, so invalid JSON leaves giftId null and lockType 0.
     */
    private void parse(String json) {
        try {
            DecoderHolder.decoder.decode(new byte[]{}, new byte[]{88, 127});
            DecoderHolder.decoder.decode(new byte[]{}, new byte[]{});
            JSONObject jsonObject = new JSONObject(json);
            giftId = jsonObject.optString(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
            // optInt falls back to 0 when the key is absent or not numeric and truncates a
            // decimal, so 2.9 becomes 2.
            lockType = jsonObject.optInt(DecoderHolder.decoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {

        }
    }

    public String getGiftId() {
        return giftId;
    }

    public int getLockType() {
        return lockType;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setLockType(int lockType) {
        this.lockType = lockType;
    }

}
