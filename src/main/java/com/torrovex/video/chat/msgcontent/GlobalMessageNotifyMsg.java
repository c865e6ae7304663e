/*
 * Holds a global notice about a gift event in a room: type, count, free-form extra text and
 * anchor, sender and gift fields. The String constructor reads every field from JSON with opt
 * calls under keys that StringDecoders produces at run time, so missing keys leave empty strings
 * and 0. The no-argument constructor plus setters serve callers that build a notice by hand. extra
 * and count are public and also have accessors.
 */
package com.torrovex.video.chat.msgcontent;

import android.annotation.SuppressLint;

import com.live.immsgmodel.AbsBaseMsgContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import bt.MessageType;
import decoders.StringDecoders;

@MessageType("live:globalmessagenotifymsg")
@SuppressLint("ParcelCreator")
public class GlobalMessageNotifyMsg extends AbsBaseMsgContent {
    /**
     * A missing type key parses to 0, the same as TYPE_UNKNOWN; any other int is stored unchanged.
     */
    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_SMASH_GOLDEN_EGG_MSG = 1;
    /**
     * Kept as raw text; nothing here parses it further.
     */
    public String extra;
    public int count;
    private int type;
    private String videoId;
    private String anchorId;
    private String anchorName;
    private String senderId;
    private String senderName;
    private String giftName;

    public GlobalMessageNotifyMsg() {
    }

    public String getAnchorId() {
        return this.anchorId;
    }

    public String getAnchorName() {
        return this.anchorName;
    }

    public int getCount() {
        return this.count;
    }

    public String getExtra() {
        return this.extra;
    }

    public String getGiftName() {
        return this.giftName;
    }

    public String getSenderId() {
        return this.senderId;
    }

    public String getSenderName() {
        return this.senderName;
    }

    public int getType() {
        return this.type;
    }

    public String getVideoId() {
        return this.videoId;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public GlobalMessageNotifyMsg(String jsonString) {
        try {
            // Each field read below uses an opt call that falls back instead of throwing, so the
            // catch is reached only when this outer parse fails, and then no field is set at all.
            JSONObject json = new JSONObject(jsonString);
            byte[] s = {116, -108};
            this.anchorId = json.optString(StringDecoders.decoder.decode(new byte[]{}, s));//0
            byte[] s1 = {};
            this.anchorName = json.optString(StringDecoders.decoder.decode(new byte[]{}, s1));//1
            byte[] s2 = {};
            this.senderId = json.optString(StringDecoders.decoder.decode(new byte[]{}, s2));//2
            byte[] s3 = {};
            this.senderName = json.optString(StringDecoders.decoder.decode(new byte[]{}, s3));//3
            byte[] s4 = {};
            this.videoId = json.optString(StringDecoders.decoder.decode(new byte[]{}, s4));//4
            byte[] s5 = {};
            this.giftName = json.optString(StringDecoders.decoder.decode(new byte[]{}, s5));//5
            byte[] s6 = {};
            // optInt gives 0 for an absent key or a value it cannot read as a number.
            this.type = json.optInt(StringDecoders.decoder.decode(new byte[]{}, s6));//6
            byte[] s7 = {};
            this.count = json.optInt(StringDecoders.decoder.decode(new byte[]{}, s7));//7
            byte[] s8 = {};
            this.extra = json.optString(StringDecoders.decoder.decode(new byte[]{}, s8));//8
        } catch (JSONException e) {
            // the decoded text and the message are not used
            byte[] data = {};
            // Nothing is rethrown, so text that does not parse yields an object with null strings
            // and zero ints rather than an error.
            byte[] key = {-91, 95};
            int dataLen = data.length;
            int keyLen = key.length;
            for (int i = 0, j = 0; i < dataLen; i++, j++) {
                if (j >= keyLen) {
                    j = 0;
                }
                data[i] = (byte) (data[i] ^ key[j]);
            }
            new String(data, StandardCharsets.UTF_8);
            e.getMessage();
        }
    }
}
