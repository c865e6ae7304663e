/*
 * Holds a marquee broadcast: a type code from the TYPE_ constants, text, room, anchor, sender,
 * gift details and an optional nested Extra. Instances are built either by the no-argument
 * constructor plus setters or by the String constructor, which reads every field from JSON with
 * opt calls under keys that StringDecoders produces at run time. Missing keys give empty strings
 * or 0 instead of errors, so parsing stops early only on malformed outer text or on a nested extra
 * value that does not parse. The class has plain getters and setters and no encoding method of its
 * own.
 */
package com.torrovex.video.chat.msgcontent;

import android.annotation.SuppressLint;

import com.live.immsgmodel.AbsBaseMsgContent;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

import bt.MessageType;
import decoders.StringDecoders;

@MessageType("live:globalmarqueemsg")
@SuppressLint("ParcelCreator")
public class GlobalMarqueeMsg extends AbsBaseMsgContent {

    /**
     * The String constructor stores the incoming int unchanged, so a code outside 0 to 8 is kept
     * as is rather than mapped to TYPE_UNKNOWN.
     */
    public static final int TYPE_UNKNOWN = 0; // unknown
    public static final int TYPE_SUPER_LUCKY_GIFT = 1;
    public static final int TYPE_SMASH_GOLDEN_EGG_GIFT = 2;
    public static final int TYPE_LUCKY_CARD = 3;
    public static final int TYPE_LUCKY_TURNPLATE = 4; // 幸运转盘
    public static final int TYPE_MAGIC_GIFT = 5;
    public static final int TYPE_NAMING_GIFT = 6;// 命名礼物发跑马灯
    public static final int TYPE_PERSONPAGE_DRESS = 7;
    public static final int TYPE_BLINDBOX = 8;
    private int type;
    private String content;
    private String videoId;
    private String anchorId;
    private String anchorName;
    private String senderId;
    private String senderName;
    private String giftName;
    private int giftCount;
    /**
     * These initial values, 1 and an empty string, stay only for objects built by hand or when the
     * outer JSON fails to parse; a successful parse overwrites them, with 0 and an empty string
     * for missing keys.
     */
    private int giftValue = 1;
    private String giftName2 = "";
    private int rewardMul;
    private String giftId;
    /**
     * Stays null unless the nested extra object parses.
     */
    private GlobalMarqueeMsg.Extra extra;
    private int giftTabType;
    private int giftTabId;
    private String rareGiftId;
    private String rareGiftName;

    /**
     * Leaves every field at its initializer or Java default; callers fill it through the setters.
     */
    public GlobalMarqueeMsg() {
    }

    public String getAnchorId() {
        return this.anchorId;
    }

    public String getAnchorName() {
        return this.anchorName;
    }

    public String getContent() {
        return this.content;
    }

    public GlobalMarqueeMsg.Extra getExtra() {
        return this.extra;
    }

    public int getGiftCount() {
        return this.giftCount;
    }

    public String getGiftId() {
        return this.giftId;
    }

    public String getGiftName() {
        return this.giftName;
    }

    public String getGiftName2() {
        return this.giftName2;
    }

    public int getGiftTabId() {
        return this.giftTabId;
    }

    public int getGiftTabType() {
        return this.giftTabType;
    }

    public int getGiftValue() {
        return this.giftValue;
    }

    public String getRareGiftId() {
        return this.rareGiftId;
    }

    public String getRareGiftName() {
        return this.rareGiftName;
    }

    public int getRewardMul() {
        return this.rewardMul;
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

    public void setContent(String content) {
        this.content = content;
    }

    public void setExtra(GlobalMarqueeMsg.Extra extra) {
        this.extra = extra;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftName2(String giftName2) {
        this.giftName2 = giftName2;
    }

    public void setGiftTabId(int giftTabId) {
        this.giftTabId = giftTabId;
    }

    public void setGiftTabType(int giftTabType) {
        this.giftTabType = giftTabType;
    }

    public void setGiftValue(int giftValue) {
        this.giftValue = giftValue;
    }

    public void setRareGiftId(String rareGiftId) {
        this.rareGiftId = rareGiftId;
    }

    public void setRareGiftName(String rareGiftName) {
        this.rareGiftName = rareGiftName;
    }

    public void setRewardMul(int rewardMul) {
        this.rewardMul = rewardMul;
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

    public GlobalMarqueeMsg(String jsonString) {
        try {
            // The opt reads below fall back instead of throwing, so the only ways into the catch
            // are this outer parse and the nested parse of extra.
            JSONObject json = new JSONObject(jsonString);

            byte[] s = {56, 104};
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
            json.optString(StringDecoders.decoder.decode(new byte[]{}, s5));//5
            byte[] s6 = {};
            // optInt gives 0 for a missing key, which equals TYPE_UNKNOWN.
            this.type = json.optInt(StringDecoders.decoder.decode(new byte[]{}, s6));//6
            byte[] s7 = {};
            this.rewardMul = json.optInt(StringDecoders.decoder.decode(new byte[]{}, s7));//7
            byte[] s8 = {};
            this.giftName = json.optString(StringDecoders.decoder.decode(new byte[]{}, s8));//8
            byte[] s9 = {};
            this.giftCount = json.optInt(StringDecoders.decoder.decode(new byte[]{}, s9));//9
            byte[] s10 = {};
            this.giftValue = json.optInt(StringDecoders.decoder.decode(new byte[]{}, s10));//10
            byte[] s11 = {};
            this.giftName2 = json.optString(StringDecoders.decoder.decode(new byte[]{}, s11));//11
            byte[] s12 = {};
            this.giftId = json.optString(StringDecoders.decoder.decode(new byte[]{}, s12));//12
            byte[] s13 = {};
            this.giftTabType = json.optInt(StringDecoders.decoder.decode(new byte[]{}, s13));//13
            byte[] s14 = {};
            this.giftTabId = json.optInt(StringDecoders.decoder.decode(new byte[]{}, s14));//14
            byte[] s15 = {};
            this.rareGiftId = json.optString(StringDecoders.decoder.decode(new byte[]{}, s15));//15
            byte[] s16 = {};
            this.rareGiftName = json.optString(StringDecoders.decoder.decode(new byte[]{}, s16));//16
            byte[] s17 = {};
            // When the key is absent this text is empty, JSONObject rejects it, and the catch
            // leaves extra null; every other field has already been set by then.
            String extraJson = json.optString(StringDecoders.decoder.decode(new byte[]{}, s17));//17
            if (extraJson != null) {
                // json now points at the nested object, so the two reads below look up keys inside
                // extra, not in the outer message.
                json = new JSONObject(extraJson);
                this.extra = new Extra();
                byte[] s18 = {};
                this.extra.message = json.optString(StringDecoders.decoder.decode(new byte[]{}, s18));
                byte[] s19 = {};
                // Extra is created before these reads, and both use opt calls, so a parsed extra
                // always exists with an empty message or 0 amount for keys it lacks.
                this.extra.amount = json.optInt(StringDecoders.decoder.decode(new byte[]{}, s19));
            }
        } catch (JSONException e) {
            // the decoded text and the message are not used
            byte[] data = {};
            // Nothing is rethrown. If the outer text is not valid JSON, every field keeps its
            // initializer: giftValue 1, giftName2 empty, extra null and the rest at Java defaults.
            byte[] key = {-15, -42};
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

    /**
     * Nested payload filled only from the extra JSON object; message is an empty string and amount
     * is 0 when their keys are missing.
     */
    public static class Extra {
        public String message;
        public int amount;
    }
}
